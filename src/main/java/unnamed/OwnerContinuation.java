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
        // Setting the sign bit flags label for process. This always reports COROUTINE_SUSPENDED,
        // whatever process returns.
        this.label = label | Integer.MIN_VALUE;
        this.owner.process(null, this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
