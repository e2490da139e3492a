package unnamed

import java.util.concurrent.atomic.AtomicReference

/** Compose's MutatorMutex (ActionGate) under the name that SuspendCoroutineTasks 13 gives it. */
typealias MutationMutex = ActionGate

/** The running mutation (a Mutator), null when none runs. */
@Suppress("UNCHECKED_CAST")
val ActionGate.currentMutator: AtomicReference<Any?>
    get() = pending as AtomicReference<Any?>
