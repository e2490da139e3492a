package unnamed;

import kotlin.coroutines.Continuation;

/** startInputSession's frame: its label and the result that it is resumed with. */
public final class StartSessionFrame extends ContinuationBase {
    public Object result;
    public int label;

    public StartSessionFrame(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // A resume only follows the session call, which returns Nothing: its failure is rethrown,
        // else the call came back, as the function finds at its label.
        ResultUtil.throwIfFailure(result);
        Fail.afterNothing();
        return null;
    }
}
