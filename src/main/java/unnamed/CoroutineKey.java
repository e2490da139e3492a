package unnamed;

/** A coroutine scope (CoroutineScope) under the name that a lazy list's empty layout keeps it by. */
public interface CoroutineKey extends kotlinx.coroutines.CoroutineScope {
}
