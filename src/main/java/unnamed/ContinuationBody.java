package unnamed;

import kotlin.coroutines.Continuation;

/** What a SuspendingContinuation2 resumes: execute, a compiled suspend call. */
public interface ContinuationBody {
    Object execute(Object arg, Continuation continuation);
}
