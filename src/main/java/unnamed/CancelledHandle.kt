package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The context that LazyCoroutineContext records when it is cancelled before its context was made
 * (kind 0): the next read builds the context with its job already cancelled.
 */
class CancelledHandle(@JvmField val kind: Int) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<CancelledHandle>
}
