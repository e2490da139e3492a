package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile

/** The lifecycle's repeatOnLifecycle in its compiled form. */
object LifecycleHelpers {
    /**
     * Runs [block] each time the lifecycle reaches [state], cancels it when the lifecycle falls
     * below, and returns once the lifecycle is destroyed.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun repeatOnLifecycle(lifecycle: LifecycleSource, state: Int, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        suspendCall(continuation) {
            val ref = lifecycle.ref()
            FlowBuilders.observe { ref.state.value }
                .takeWhile { it != LifecycleRef.DESTROYED }
                .map { (it as Int) >= state }
                .distinctUntilChanged()
                .collectLatest { reached ->
                    if (reached) coroutineScope { (block as suspend CoroutineScope.() -> Unit)(this) }
                }
        }
}
