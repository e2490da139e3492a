package unnamed

import kotlin.coroutines.Continuation

/** What a StateSuspendLambda waits on: await suspends until the waiter is released. */
interface SuspendedWaiter {
    suspend fun await()

    companion object {
        /** await in its compiled form, the caller's continuation last. */
        @JvmStatic
        fun await(waiter: SuspendedWaiter, continuation: Continuation<Any?>): Any? = suspendCall(continuation) { waiter.await() }
    }
}
