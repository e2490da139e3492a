/*
 * Continuation state for ContinuationBody.execute, holding the last result, a label, saved state
 * and a source body, and resuming the owner when invoked.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final ContinuationBody owner;
    public Object savedState;
    public ContinuationBody source;

    public SuspendingContinuation2(ContinuationBody owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        // owner.execute is re-entered with this continuation, whose result and marked label are
        // already set, and its return value goes back to the resumer.
        return this.owner.execute(null, this);
    }
}
