/*
 * Keeps the suspended emit's resume state, label and the result it is resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of DistinctUntilChangedCollector.emit (mode 0). */
public final class EmitFrame extends ContinuationBase {
    public final DistinctUntilChangedCollector owner;
    public Object result;
    public int label;

    public EmitFrame(DistinctUntilChangedCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, so emit reuses this frame instead of
        // making a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
