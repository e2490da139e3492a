package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

/**
 * Kind 11: a network callback's answer to the constraint flow: the timeout job is no longer needed
 * and the state is sent on.
 */
class ConstraintCallback(@JvmField val kind: Int, @JvmField val timeout: Job, @JvmField val scope: ProducerScope<Any?>) :
    (ConstraintState) -> Unit {
    override fun invoke(state: ConstraintState) {
        timeout.cancel(null)
        scope.trySend(state)
    }
}
