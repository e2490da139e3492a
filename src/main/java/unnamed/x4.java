package unnamed;

import kotlin.coroutines.Continuation;

/** What a j51 resumes under its shrunk name: c, a compiled suspend call. */
public interface x4 {
    Object c(Object arg, Continuation continuation);
}
