package unnamed;

/** A fragment manager as DispatchRunnable2 kind 5 runs its pending transactions. */
public interface TransactionManager {
    boolean executePending(boolean allowStateLoss);
}
