package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * ActionGate's mutation (MutatorMutex.mutate's body): the running mutation is cancelled, then
 * block runs under the gate's mutex; the gate forgets it when it ends.
 */
class GateTask(private val gate: ActionGate, private val block: Function1<*, *>) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val job = scope.coroutineContext[Job]!!
        while (true) {
            val running = gate.pending.get() as Job?
            if ((gate.pending as java.util.concurrent.atomic.AtomicReference<Any?>).compareAndSet(running, job)) {
                running?.cancel(CancellationException("Mutation interrupted"))
                break
            }
        }
        return gate.mutex.withLock {
            try {
                (block as suspend () -> Any?).invoke()
            } finally {
                (gate.pending as java.util.concurrent.atomic.AtomicReference<Any?>).compareAndSet(job, null)
            }
        }
    }
}
