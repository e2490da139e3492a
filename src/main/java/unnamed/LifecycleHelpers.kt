package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/** The lifecycle's repeatOnLifecycle in its compiled form. */
object LifecycleHelpers {
    /**
     * Runs [block] each time the lifecycle reaches [state], cancels it when the lifecycle falls
     * below, and returns once the lifecycle is destroyed (SuspendCoroutineTasks 15, on the main thread).
     */
    @JvmStatic
    fun repeatOnLifecycle(lifecycle: LifecycleSource, state: LifecycleState, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        suspendCall(continuation) {
            coroutineScope {
                withContext(Dispatchers.Main.immediate) { SuspendCoroutineTasks(lifecycle.ref(), state, this, block, 15).invoke(this) }
            }
        }
}
