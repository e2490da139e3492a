/*
 * Resumes a suspended call on its owner: invokeSuspend stores the result, sets the sign bit of
 * label and re-enters execute with this continuation.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {

    public SuspendFunction1 completion;
    public Object result;
    public int label;
    public final Owner this$0;

    public ResumeContinuation(Owner owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this, null);
    }
}
