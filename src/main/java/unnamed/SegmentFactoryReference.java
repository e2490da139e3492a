/*
 * A singleton function reference whose invoke builds a new SemaphoreSegment from an id and the
 * previous segment, so it can be passed as a two-argument segment factory.
 */
package unnamed;

public final class SegmentFactoryReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    /**
     * Arity 2 matches invoke's two arguments, and the signature string describes createSegment
     * taking a long and a SemaphoreSegment.
     */
    public static final SegmentFactoryReference INSTANCE = new SegmentFactoryReference(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object id, Object previous) {
        // The id arrives boxed and is unboxed to a long.
        long segmentId = ((Number) id).longValue();
        SemaphoreSegment previousSegment = (SemaphoreSegment) previous;
        int spinCycles = SemaphoreConstants.MAX_SPIN_CYCLES;
        return new SemaphoreSegment(segmentId, previousSegment, 0);
    }

    public SegmentFactoryReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
