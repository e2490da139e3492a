package unnamed

import kotlin.coroutines.Continuation

/** 9, the body that BackgroundWorkCoroutine's kind 9 also holds: on entering, a tab index of 5 goes back to the first tab. */
class TickerEffect(
    @JvmField val tabIndex: Scheduler,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Block2 {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        if (tabIndex.getIntValue() == 5) tabIndex.setIntValue(0)
        return Unit
    }
}
