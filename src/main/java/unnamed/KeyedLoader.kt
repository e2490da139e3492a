package unnamed

import kotlin.coroutines.Continuation

/** Loads the value for its key (a suspend call in its compiled form). */
interface KeyedLoader {
    val key: Any?

    fun load(key: Any?, continuation: Continuation<Any?>): Any?
}
