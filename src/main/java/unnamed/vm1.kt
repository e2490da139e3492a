package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** kotlinx's channel helpers under their shrunk name. */
object vm1 {
    /** awaitClose: suspends until the channel closes or the scope is cancelled, then runs onClose. */
    @JvmStatic
    suspend fun u(scope: ProducerScope<*>, onClose: () -> Any?) = scope.awaitClose { onClose() }

    /** Kotlin's Intrinsics.areEqual. */
    @JvmStatic
    fun s(first: Any?, second: Any?): Boolean = first == second
}
