package unnamed;

public final class OwnerContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final Owner owner;

    public OwnerContinuation(Owner owner, kotlin.coroutines.Continuation dispatcherVar) {
        super(dispatcherVar);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags label for process. This reports whatever process returns,
        // including COROUTINE_SUSPENDED.
        this.label = label | Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
