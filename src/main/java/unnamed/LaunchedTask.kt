package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * A launched effect: when it enters the composition its block (a suspend lambda taking the
 * coroutine scope, such as a Block2) starts on the main thread; it is cancelled when it leaves.
 */
class LaunchedTask(private val block: Function2<Any?, Any?, Any?>) : StateCallbacks {
    private var job: Job? = null

    override fun onStart() {
        job?.cancel()
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        job = MainScope().launch(block = body)
    }

    override fun onStop() {
        job?.cancel()
        job = null
    }

    override fun onRelease() {
    }
}
