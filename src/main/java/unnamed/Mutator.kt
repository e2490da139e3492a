package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.Job

/** A running mutation of a MutatorMutex (ActionGate): its priority and its job, which a later mutation cancels. */
class Mutator(@JvmField val priority: MutatePriority, @JvmField val job: Job) {
    constructor(job: Job) : this(MutatePriority.Default, job)
}
