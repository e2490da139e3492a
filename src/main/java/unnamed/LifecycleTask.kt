package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * repeatOnLifecycle's body on the main thread (kind 15, SuspendTaskRunner 0 runs it): launches
 * block in scope each time the lifecycle reaches state, cancels it when the lifecycle falls below,
 * and returns once the lifecycle is destroyed.
 */
class LifecycleTask(
    @JvmField val lifecycle: Lifecycle?,
    @JvmField val state: Lifecycle.State?,
    @JvmField val scope: CoroutineScope?,
    @JvmField val block: Function2<*, *, *>?,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspendCall(completion as Continuation<Any?>) { run() }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        val lifecycle = lifecycle!!
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val start = Lifecycle.Event.upTo(state!!)
        val stop = Lifecycle.Event.downFrom(state)
        // One run of block at a time: a new start waits for the cancelled run to end.
        val runs = Mutex()
        var job: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine { destroyed ->
                observer = LifecycleEventObserver { _, event ->
                    if (event == start) {
                        job = scope!!.launch { runs.withLock { coroutineScope { (block as suspend CoroutineScope.() -> Unit)(this) } } }
                    } else if (event == stop) {
                        job?.cancel()
                        job = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) destroyed.resume(Unit)
                }
                lifecycle.addObserver(observer!!)
            }
        } finally {
            job?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
