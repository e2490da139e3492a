package unnamed;

import kotlin.coroutines.Continuation;

/** What an OwnerContinuation2 resumes under its shrunk name: handle, a compiled suspend call. */
public interface oi2 {
    Object handle(Object text, Object onResult, Continuation continuation);
}
