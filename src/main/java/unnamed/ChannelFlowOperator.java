/*
 * Base for flow operators over an upstream flow, which subclasses consume in doCollect. Collecting
 * takes one of three paths: doCollect runs directly in the caller's coroutine, runs undispatched
 * in a merged context, or falls back to ChannelFlow's channel-based collection. collectTo is the
 * producer side of that fallback and feeds a channel through SendingCollector. A suspension marker
 * passes through unchanged; any other result becomes Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.flow.internal.NopCollector;
import kotlinx.coroutines.flow.internal.SendingCollector;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class ChannelFlowOperator extends ChannelFlow implements e20 {
   /**
    * The upstream flow. Only toString reads it here; subclasses consume it in doCollect.
    */
   public final Flow flow;

   public ChannelFlowOperator(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      super(context, capacity, onBufferOverflow);
      this.flow = flow;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      int capacity = this.capacity;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Collect without a channel when the combined context equals the caller's or keeps its interceptor
      if (capacity == -3) {
         CoroutineContext context = continuation.getContext();
         // The operator context merged into the caller's as a launched coroutine's would be.
         CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(context, this.context);
         // The merged context equals the caller's, so no switch is needed and doCollect runs
         // inline.
         if (Equality.areEqual(newContext, context)) {
            Object result = this.doCollect(collector, continuation);
            return result == suspended ? result : Unit.INSTANCE;
         }

         ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
         // The interceptor is the same but other elements differ, so the block runs undispatched
         // on the current thread with newContext and its thread-context elements installed.
         if (Equality.areEqual(newContext.get(interceptorKey), context.get(interceptorKey))) {
            CoroutineContext collectorContext = continuation.getContext();
            FlowCollector wrapped;
            // Emitters that already are SendingCollector or NopCollector go through as they are;
            // any other is wrapped with the caller's context.
            if (!(collector instanceof SendingCollector) && !(collector instanceof NopCollector)) {
               wrapped = new ContextEmitter(collector, collectorContext);
            } else {
               wrapped = collector;
            }

            SuspendTask block = new SuspendTask(this, 12);
            Object result = ChannelFlowKt.withContextUndispatched(newContext, wrapped, ThreadContextKt.threadContextElements(newContext), block, continuation);
            return result == suspended ? result : Unit.INSTANCE;
         }
      }

      // ChannelFlow.collect produces into a channel by way of collectTo and emits everything it
      // receives to the collector.
      Object result = super.collect(collector, continuation);
      return result == suspended ? result : Unit.INSTANCE;
   }

   @Override
   public final Object collectTo(ProducerScope collector, Continuation continuation) {
      // Every value that doCollect emits is sent into the producer's channel.
      Object result = this.doCollect(new SendingCollector(collector), continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public abstract Object doCollect(FlowCollector collector, Continuation continuation);

   /** doCollect as e20, the form that the undispatched block (SuspendTask 12) calls. */
   @Override
   public final Object f(kotlinx.coroutines.flow.FlowCollector<Object> collector, kotlin.coroutines.Continuation<Object> continuation) {
      return this.doCollect(collector, continuation);
   }

   @Override
   public final String toString() {
      // For example, an operator over flow F prints as F, then " -> ", then ChannelFlow's own
      // description.
      return this.flow + " -> " + super.toString();
   }
}
