package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Compose's InfiniteAnimationPolicy, a context element: where present (under tests), endlessly
 * repeating work such as polling each frame hands itself to the policy instead of running.
 */
interface InfiniteAnimationPolicy : CoroutineContext.Element {
    suspend fun onInfiniteOperation(block: suspend () -> Any?): Any?

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<InfiniteAnimationPolicy>
}
