/*
 * Resumption state for ContinuationDensityScope.runWithTimeout. invokeSuspend saves the resumed
 * result, sets the sign bit of label, and re-enters runWithTimeout with this object so the
 * suspended call can continue from where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class ResultContinuation4 extends ContinuationBase {
    public Job L$0;
    public Object result;
    public int label;
    public final ContinuationDensityScope this$0;

    public ResultContinuation4(ContinuationDensityScope scope, Continuation continuation) {
        super(continuation);
        this.this$0 = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runWithTimeout(0L, null, this);
    }
}
