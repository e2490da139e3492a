/*
 * Suspension frame: on resume it stores the result and re-enters emit, which reads its state from
 * this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of DistinctUntilChangedCollector.emit (mode 1): collector is the collector it resumes. */
public final class CatchFrame extends ContinuationBase {
    public final DistinctUntilChangedCollector owner;
    public Object result;
    public int label;
    public DistinctUntilChangedCollector collector;

    public CatchFrame(DistinctUntilChangedCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit to reuse this frame as a resumption rather than wrap it in a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
