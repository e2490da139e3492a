// Replaces Compose foundation's scroll gestures under their shrunk name (not served): a released drag's fling.
package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sign
import android.view.ViewConfiguration
import unnamed.CubicBezierEasing
import unnamed.Decay
import unnamed.Scroller
import unnamed.UpdateStatusLambda
import unnamed.mx2

object a {
    /** Android's fling deceleration (OverScroller's): ln(0.78) / ln(0.9), the curve's inflection and the platform friction. */
    private val DECELERATION = (ln(0.78) / ln(0.9)).toFloat()
    private const val INFLECTION = 0.35f

    /** Friction times the physical coefficient of this display's density (gravity, inches a metre, 160 dpi, 0.84). */
    private fun friction(): Float = ViewConfiguration.getScrollFriction() * 9.80665f * 39.37f *
        android.content.res.Resources.getSystem().displayMetrics.density * 160f * 0.84f

    private fun deceleration(velocity: Float): Double = ln(INFLECTION * abs(velocity) / friction().toDouble())

    /** How long a fling from velocity (pixels a second) runs, in milliseconds (splineBasedDecay's). */
    @JvmStatic
    fun decayMillis(velocity: Float): Long = if (velocity == 0f) 0L else (1000.0 * exp(deceleration(velocity) / (DECELERATION - 1.0))).toLong()

    /** How far a fling from velocity goes in all. */
    @JvmStatic
    fun decayDistance(velocity: Float): Float =
        if (velocity == 0f) 0f else (friction() * exp(DECELERATION / (DECELERATION - 1.0) * deceleration(velocity))).toFloat() * sign(velocity)

    /** Where a fling from velocity has got to after millis: along the fling curve (CubicBezierEasing). */
    @JvmStatic
    fun decayValue(velocity: Float, millis: Long): Float {
        val duration = decayMillis(velocity)
        val position = if (duration > 0) millis / duration.toFloat() else 1f
        return decayDistance(velocity) * CubicBezierEasing.easingCurve(position).value
    }

    /** The fling's speed after millis. */
    private fun decayVelocity(velocity: Float, millis: Long): Float {
        val duration = decayMillis(velocity)
        val position = if (duration > 0) millis / duration.toFloat() else 1f
        return CubicBezierEasing.easingCurve(position).slope * decayDistance(velocity) / duration * 1000f
    }

    /**
     * Flings scroller's state from velocity (an offset packed as x and y pixels a second): a scroll
     * whose decay (Android's fling curve) moves it frame by frame through the fling step (UpdateStatusLambda 10) until the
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
                step.invoke(value, decayVelocity(velocity, millis))
                if (millis >= duration || abs((value - before) - (applied.element - before)) > 0.5f) break
            }
            Unit
        }
        scroller.state().scroll(null, block as Function2<Any?, Any?, Any?>)
    }
}
