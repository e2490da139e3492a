package unnamed;

/**
 * A flow operator that runs the block while collecting from upstream.
 */
public final class ScopedCollector extends FlowOperatorBase {
    public final TransformBlock block;

    public ScopedCollector(TransformBlock block, FlowSource upstream, CancellableHandle context, int capacity,
            OverflowMode overflow) {
        super(upstream, context, capacity, overflow);
        this.block = block;
    }

    @Override
    public final FlowBase copyWith(CancellableHandle context, int capacity, OverflowMode overflow) {
        // Keeps the same block and upstream, changing only context, capacity and overflow.
        return new ScopedCollector(block, upstream, context, capacity, overflow);
    }

    @Override
    public final Object doCollect(Emitter2 collector, ContinuationRef continuation) {
        Object result = ComposeHelpers.collectOnce(new ChannelCollectCoroutine(this, collector, null), continuation);
        // The suspension marker must be passed up unchanged so that the caller suspends; any
        // completed result collapses to Unit.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
