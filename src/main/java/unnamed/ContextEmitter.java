package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Hands each value on to downstream in the context where it is collected, without dispatching
 * (what a ChannelFlowOperator wraps its collector in when it collects in another context).
 */
public final class ContextEmitter implements FlowCollector {
    public final CoroutineContext emitContext;
    public final Object countOrElement;
    public final Function2 emitRef;

    public ContextEmitter(FlowCollector downstream, CoroutineContext emitContext) {
        this.emitContext = emitContext;
        this.countOrElement = ThreadContextKt.threadContextElements(emitContext);
        this.emitRef = (Function2<Object, Continuation, Object>) downstream::emit;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return ChannelFlowKt.withContextUndispatched(emitContext, value, countOrElement, emitRef, continuation);
    }
}
