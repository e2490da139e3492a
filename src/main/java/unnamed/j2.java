/*
 * A two-argument suspend lambda that only logs the subject under the constraint helper's tag.
 * invoke builds a fresh copy bound to the caller's continuation through create, then runs its
 * single step at once, never suspending.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Suspend lambdas by kind. 6: a work's constraint state changed, which is logged. */
public final class j2 extends LambdaArityBase implements Function2 {
    public final Object subject;
    public final int kind;

    public j2(Object subject, Continuation completion, int kind) {
        super(2, completion);
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new j2(subject, completion, kind);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((j2) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown here, so a failure never reaches the log line.
        ResultUtil.throwIfFailure(result);
        Log.d(ConstraintTrackingHelper.TAG, "Constraints changed for " + subject);
        return Unit.INSTANCE;
    }
}
