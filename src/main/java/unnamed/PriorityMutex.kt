package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/** Compose's MutatorMutex (ActionGate) under the name that SalomActionCoroutine 4 gives it. */
typealias PriorityMutex = ActionGate

/** The running mutation (a Mutator), null when none runs. */
val ActionGate.currentOwner: AtomicReference<Any?>
    get() = currentMutator

/** Makes owner the running mutation, cancelling the one it replaces; one of a higher priority is not replaced. */
fun ActionGate.claim(owner: Mutator) {
    while (true) {
        val running = currentOwner.get() as Mutator?
        if (running != null && owner.priority < running.priority) throw CancellationException("Current mutation had a higher priority")
        if (currentOwner.compareAndSet(running, owner)) {
            running?.job?.cancel(MutationCancelledException("Mutation interrupted", 1))
            return
        }
    }
}
