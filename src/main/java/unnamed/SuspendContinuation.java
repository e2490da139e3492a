package unnamed;

public final class SuspendContinuation extends Continuation3 {
    public int label;

    public ContinuationDensityScope stateFlow;

    public Emitter emitter;

    public TrackPoint collector;

    public Object resultValue;

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Setting the sign bit of label marks this as a resumed call before collect is re-entered.
        // The result is kept in resultValue.
        this.label |= Integer.MIN_VALUE;
        return Equality.collect(null, null, null, this);
    }

    public SuspendContinuation(Continuation2 continuation) {
        super(continuation);
    }
}
