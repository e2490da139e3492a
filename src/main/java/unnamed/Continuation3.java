package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A frame of a compiled suspend call (ContinuationImpl, ContinuationBase) under its shrunk name; made
 * directly, it hands the result that resumes it on to its completion.
 */
public class Continuation3 extends ContinuationBase {
    public Continuation3(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return result;
    }
}
