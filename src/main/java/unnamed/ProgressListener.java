package unnamed;

/** What a ScopeSuspendLambda runs: execute, given its continuation, suspends until it is done. */
public interface ProgressListener {
    Object execute(Object continuation);
}
