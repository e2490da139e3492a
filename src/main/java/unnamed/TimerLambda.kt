package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** 5: keeps the chats screen's clock (seconds since the epoch) current, once a minute while the screen is started. */
class TimerLambda(
    @JvmField val lifecycle: LifecycleRef,
    @JvmField val now: LongState,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspendCall(completion as Continuation<Any?>) { tick() }

    private suspend fun tick() {
        while (true) {
            if (lifecycle.isAtLeast(LifecycleRef.STARTED)) {
                now.set(System.currentTimeMillis() / 1000L)
            }
            delay(60_000)
        }
    }
}
