package unnamed;

import kotlin.coroutines.Continuation;

/** What a RetryContinuation resumes: run, a compiled suspend call. */
public interface RetryOperation {
    Object run(Object arg, Continuation continuation);
}
