package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The frame of ConstraintTrackingHelper.runConstraintCheck: a the result it is resumed with, b its
 * label (the top bit set while it resumes).
 */
public final class fe0 extends ContinuationBase {
    public Object a;
    public int b;

    public fe0(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        a = result;
        b |= Integer.MIN_VALUE;
        return ConstraintTrackingHelper.runConstraintCheck(null, null, this);
    }
}
