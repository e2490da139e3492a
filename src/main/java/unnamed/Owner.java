package unnamed;

import kotlin.coroutines.Continuation;

/** What OwnerContinuation and ResumeContinuation resume: process and execute, their compiled suspend calls. */
public interface Owner {
    Object process(Object arg, Continuation continuation);

    Object execute(Continuation continuation, Object arg);
}
