package unnamed;

/**
 * Wraps an upstream flow; subclasses supply doCollect, and this class decides whether a channel is
 * needed between them.
 */
public abstract class ChannelFlowOperator extends ChannelFlowBase implements e20 {
   public final Flow flow;

   public ChannelFlowOperator(Flow flow, CancellableHandle context, int capacity, BufferOverflow onBufferOverflow) {
      super(context, capacity, onBufferOverflow);
      this.flow = flow;
   }

   @Override
   public final Object collect(Emitter2 collector, Continuation2 continuation) {
      // Only capacity -3 tries the direct paths below; any other capacity always goes through the
      // channel-based super.collect.
      int capacity = this.capacity;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Collect without a channel when the combined context equals the caller's or keeps its interceptor
      if (capacity == -3) {
         CancellableHandle context = continuation.getContext();
         Boolean initial = false;
         ContextFolder folder = new ContextFolder(24, (byte) 0);
         CancellableHandle addedContext = this.context;
         Object foldResult = addedContext.fold(initial, folder);
         // The fold result picks how the operator context is merged into the caller's: a plain
         // plus when it is false, the helper fold otherwise.
         CancellableHandle newContext = !(Boolean)foldResult ? context.plus(addedContext) : Helpers.foldContexts(context, addedContext, false);
         if (Equality.areEqual(newContext, context)) {
            Object result = this.doCollect(collector, continuation);
            // The suspension marker is passed back unchanged so the caller can resume; any
            // finished result is reported as Unit.
            return result == suspended ? result : Unit.INSTANCE;
         }

         UpdateNotifier interceptorKey = UpdateNotifier.Variant3;
         if (Equality.areEqual(newContext.get(interceptorKey), context.get(interceptorKey))) {
            CancellableHandle collectorContext = continuation.getContext();
            Emitter2 wrapped;
            // Emitters that already are SendingEmitter or PassThroughEmitter go through as they
            // are; any other is wrapped with the caller's context.
            if (!(collector instanceof SendingEmitter) && !(collector instanceof PassThroughEmitter)) {
               wrapped = new ContextEmitter(collector, collectorContext);
            } else {
               wrapped = collector;
            }

            SuspendTask block = new SuspendTask(this, 12);
            Object result = FileStreamFactory.runUndispatched(newContext, (Emitter2)wrapped, ThreadContexts.countElements(newContext), block, (Continuation2)continuation);
            return result == suspended ? result : Unit.INSTANCE;
         }
      }

      Object result = super.collect(collector, (Continuation2)continuation);
      return result == suspended ? result : Unit.INSTANCE;
   }

   @Override
   public final Object collectSingle(ProducerChannel collector, Continuation2 continuation) {
      // Feeds the upstream straight into the given channel, with no extra buffer in between.
      Object result = this.doCollect(new SendingEmitter(collector), (Continuation2)continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public abstract Object doCollect(Emitter2 collector, Continuation2 continuation);

   /** doCollect as e20, the form that the undispatched block (SuspendTask 12) calls. */
   @Override
   public final Object f(kotlinx.coroutines.flow.FlowCollector<Object> collector, kotlin.coroutines.Continuation<Object> continuation) {
      return this.doCollect((Emitter2)collector, (Continuation2)continuation);
   }

   @Override
   public final String toString() {
      return this.flow + " -> " + super.toString();
   }
}
