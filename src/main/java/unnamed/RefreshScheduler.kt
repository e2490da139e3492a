package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Refreshes its observers' data once a change is marked (RunnableTask kind 11 launches refresh). */
abstract class RefreshScheduler(@JvmField val context: CoroutineContext) {
    @JvmField
    var observerCount: Int = 0

    @JvmField
    val refreshPending = AtomicBoolean(false)

    @JvmField
    val scopeHolder = ScopeHolder()

    class ScopeHolder {
        @JvmField
        var scope: CoroutineScope? = null
    }

    abstract suspend fun refresh()
}
