package unnamed;

/** The runner that a CoroutineState belongs to. */
public interface StateRunner {
    /** A step of the runner, in its compiled form: it may suspend, and returns COROUTINE_SUSPENDED then. */
    Object step(kotlin.coroutines.Continuation continuation);

    /** step as SuspendingContinuation re-enters it. */
    static Object step(StateRunner runner, kotlin.coroutines.Continuation continuation) {
        return runner.step(continuation);
    }
}
