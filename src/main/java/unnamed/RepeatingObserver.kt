package unnamed

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/**
 * repeatOnLifecycle's observer (SuspendCoroutineTasks 15): startEvent launches block in scope (one
 * run at a time, under mutex; its job kept in job), cancelEvent cancels it, ON_DESTROY ends the wait.
 */
class RepeatingObserver(
    private val startEvent: LifecycleEvent?,
    private val job: ObjectHolder,
    private val scope: CoroutineScope,
    private val cancelEvent: LifecycleEvent?,
    private val continuation: CancellableContinuation<Any?>,
    private val mutex: Mutex,
    private val block: Function2<Any?, Any?, Any?>,
) : LifecycleEventObserver, StateObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent) {
        if (event == startEvent) {
            job.value = scope.launch { mutex.withLock { coroutineScope(block as suspend CoroutineScope.() -> Any?) } }
            return
        }
        if (event == cancelEvent) {
            (job.value as Job?)?.cancel()
            job.value = null
        }
        if (event == LifecycleEvent.ON_DESTROY) continuation.resume(Unit)
    }

    // A lifecycle observer, not a snapshot's: it reuses no records and follows none.
    override fun shouldReuse(result: StateRecord) = false

    override fun onStateChanged(target: StateRecord, invalid: Boolean) {
    }
}
