package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A scrollable state over its consumer of deltas (DefaultScrollableState): scrolls run one at a
 * time through its gate, a new one cancelling the one before; their scope is this (scrollBy).
 */
class ScrollDelegate(private val onDelta: Function1<Any?, Any?>) {
    private val gate = ActionGate()
    private val scrolling = MutableStateValue(false)

    fun dispatchRawDelta(delta: Float): Float = onDelta.invoke(delta) as Float

    /** Within a scroll: moves by pixels, giving what was consumed. */
    fun scrollBy(pixels: Float): Float = dispatchRawDelta(pixels)

    fun isAnimationRunning(): Boolean = scrolling.value as Boolean

    @Suppress("UNCHECKED_CAST")
    suspend fun scroll(priority: ScopeOwner?, block: Function2<Any?, Any?, Any?>): Any? {
        val body: suspend () -> Any? = {
            scrolling.value = true
            try {
                (block as suspend (Any?) -> Any?).invoke(this)
            } finally {
                scrolling.value = false
            }
        }
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            ActionGate.runOnce(gate, body as Function1<Any?, Any?>, continuation)
        }
    }
}
