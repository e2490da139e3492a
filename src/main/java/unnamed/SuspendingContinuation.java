package unnamed;

public final class SuspendingContinuation extends Continuation3 {
    public Object result;

    public int label;

    public final StateRunner owner;
    public StateHolder value;

    public SuspendingContinuation(StateRunner stateRunner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = stateRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return StateRunner.step(this.owner, this);
    }
}
