package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * MutatorMutex.mutate's body: the mutation of [priority] cancels a running one of no higher
 * priority (else it is cancelled itself), then runs [block] under the lock; [current] holds the
 * running mutation until it ends.
 */
class ws0(
    @JvmField val priority: w92,
    @JvmField val current: AtomicReference<Mutator?>,
    @JvmField val block: suspend () -> Any?,
    @JvmField val mutex: Mutex,
    continuation: Any?,
) : suspend (Any?) -> Any? {
    class Mutator(@JvmField val priority: w92, @JvmField val job: Job)

    override suspend fun invoke(scope: Any?): Any? {
        val mutator = Mutator(priority, coroutineContext[Job]!!)
        while (true) {
            val old = current.get()
            if (old != null && priority < old.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(old, mutator)) {
                old?.job?.cancel(CancellationException("Mutation interrupted"))
                break
            }
        }
        return mutex.withLock {
            try {
                block()
            } finally {
                current.compareAndSet(mutator, null)
            }
        }
    }
}
