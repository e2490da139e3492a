/*
 * Holds the suspended state of RetryOperation.run: the resumed result, the label and saved fields.
 * When resumed, it calls run again and passes itself.
 */
package unnamed;

public final class RetryContinuation extends ContinuationBase {
    public final RetryOperation host;

    public Object result;
    public int label;

    public Object pending;
    public RetryOperation owner;

    public RetryContinuation(RetryOperation host, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which run can test to tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.host.run(null, this);
    }
}
