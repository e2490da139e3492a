/*
 * Continuation frame for a suspending collect: on resume it stores the result, sets the sign bit
 * of label to mark the resumption, and re-enters Equality.collect with itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public int label;

    public ContinuationDensityScope stateFlow;

    public kotlinx.coroutines.flow.FlowCollector emitter;

    public TrackPoint collector;

    public Object resultValue;

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.label |= Integer.MIN_VALUE;
        return Equality.collect(null, null, null, this);
    }

    public SuspendContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
