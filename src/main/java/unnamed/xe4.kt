package unnamed

import kotlin.coroutines.CoroutineContext

/** Compose's keys and alignments under their shrunk name: l0 InfiniteAnimationPolicy's key. */
object xe4 {
    @JvmField
    val l0: CoroutineContext.Key<InfiniteAnimationPolicy> = InfiniteAnimationPolicy.Key
}
