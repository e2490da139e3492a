/*
 * A channel-flow operator that collects its upstream inside coroutineScope. It runs a
 * ChannelCollectCoroutine built from this flow, the downstream collector and block. When the flow
 * is fused with a new context, capacity or overflow, create carries block and upstream into a new
 * instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public final class ScopedCollector extends ChannelFlowOperator {
    public final Function3 block;

    public ScopedCollector(Function3 block, Flow upstream, CoroutineContext context, int capacity,
            BufferOverflow overflow) {
        super(upstream, context, capacity, overflow);
        this.block = block;
    }

    @Override
    public final ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow overflow) {
        return new ScopedCollector(block, flow, context, capacity, overflow);
    }

    @Override
    public final Object doCollect(FlowCollector collector, Continuation continuation) {
        // COROUTINE_SUSPENDED is passed up so the caller suspends. Any finished result is replaced
        // by unit, since collection produces no value.
        Object result = CoroutineScopeKt.coroutineScope(new ChannelCollectCoroutine(this, collector, null), continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
