package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The coroutine scope a composable remembers (CallEndReporter.rememberScope): its coroutines run
 * on the main thread and are cancelled when it leaves the composition.
 */
class CompositionTaskScope : TaskScope, StateCallbacks {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override fun onStart() {
    }

    override fun onStop() {
        cancel()
    }

    override fun onRelease() {
        cancel()
    }
}
