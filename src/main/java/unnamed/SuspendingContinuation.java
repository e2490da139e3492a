/*
 * Continuation that re-enters StateRunner.step with itself after a suspension, carrying label,
 * result and a state holder between steps.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public Object result;

    public int label;

    public final StateRunner owner;
    public StateHolder value;

    public SuspendingContinuation(StateRunner stateRunner, kotlin.coroutines.Continuation continuation3) {
        super(continuation3);
        this.owner = stateRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before step runs, so step can read it.
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return StateRunner.step(this.owner, this);
    }
}
