// Replaces Compose foundation's scroll gestures under their shrunk name (not served): a released drag's fling.
package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import unnamed.Decay
import unnamed.Scroller
import unnamed.UpdateStatusLambda
import unnamed.mx2

object a {
    /** Exponential decay (friction 4.2 a second) down to 0.1 pixels a second, as Compose's exponentialDecay. */
    const val FRICTION = -4.2f
    const val THRESHOLD = 0.1f

    /** Where a decay from velocity (pixels a second) has moved after millis. */
    @JvmStatic
    fun decayValue(velocity: Float, millis: Long): Float = velocity / FRICTION * (exp(FRICTION * millis / 1000f) - 1f)

    /** How long a decay from velocity runs until it is slower than the threshold. */
    @JvmStatic
    fun decayMillis(velocity: Float): Long = if (abs(velocity) <= THRESHOLD) 0L else (1000f * ln(THRESHOLD / abs(velocity)) / FRICTION).toLong()

    /**
     * Flings scroller's state from velocity (an offset packed as x and y pixels a second): a scroll
     * whose decay moves it frame by frame through the fling step (UpdateStatusLambda 10) until the
     * decay ends or the state stops taking it at a bound.
     */
    @JvmStatic
    fun a(scroller: Scroller, velocity: Long, completion: Continuation<Any?>): Any? =
        (suspend { fling(scroller, scroller.toFloat(velocity)) }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun fling(scroller: Scroller, velocity: Float) {
        val duration = decayMillis(velocity)
        if (duration == 0L) return
        val clock = mx2.w(coroutineContext)
        val block: suspend (Any?) -> Any? = {
            val applied = Ref.FloatRef()
            val step = UpdateStatusLambda(applied, scroller, Decay(scroller), 10)
            var start = -1L
            while (true) {
                val now = clock.D { it } as Long
                if (start < 0) start = now
                val millis = minOf((now - start) / 1_000_000L, duration)
                val value = decayValue(velocity, millis)
                val before = applied.element
                step.invoke(value, velocity * exp(FRICTION * millis / 1000f))
                if (millis >= duration || abs((value - before) - (applied.element - before)) > 0.5f) break
            }
            Unit
        }
        scroller.state().scroll(null, block as Function2<Any?, Any?, Any?>)
    }
}
