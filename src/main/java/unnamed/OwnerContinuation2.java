/*
 * Resumes a suspended call. It saves the result in pendingValue, sets the sign bit of labelFlags,
 * then re-enters owner.handle with itself.
 */
package unnamed;

public final class OwnerContinuation2 extends ContinuationBase {
    public String text;
    public oa1 onResult;
    public Object pendingValue;
    public int labelFlags;
    public final oi2 owner;

    public OwnerContinuation2(oi2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingValue = result;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the lower bits unchanged.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
