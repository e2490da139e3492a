package unnamed

import kotlinx.coroutines.sync.Semaphore

/** The holder of the lock that ConditionalLaunchCoroutine takes around a transaction the session has not opened itself. */
interface GuardOwner {
    fun guard(): Semaphore
}
