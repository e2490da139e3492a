/*
 * Runs AnimatableController.animateTo on the main dispatcher and records each frame's time in
 * milliseconds with its value. It then checks the paths of two springs against each other. animate
 * launches the coroutine, idles the main looper until the animation has run out, and returns the
 * frames in order. The second call reuses the same animatable, so it starts from where the first
 * one settled.
 */
package unnamed

import android.os.Looper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first commit's Animatable (AnimatableController) moved frame by frame by its specs. */
@RunWith(RobolectricTestRunner::class)
class AnimationTest {
    private fun animate(animatable: AnimatableController, target: Float, spec: AnimationSpecProvider): List<Pair<Long, Float>> {
        val frames = ArrayList<Pair<Long, Float>>()
        // lastFrameTime is divided by 1,000,000 to give the milliseconds the assertions compare.
        val onFrame = SuspendFunction1 { frames.add(animatable.animatable.lastFrameTime / 1_000_000 to animatable.getValue() as Float); Unit }
        CoroutineScope(Dispatchers.Main).launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { AnimatableController.animateTo(animatable, target, spec, onFrame, it, 0) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return frames
    }

    @Test
    fun anUnderdampedSpringOvershootsAndSettlesOnItsTargetOnceItsSwingIsWithinTheThreshold() {
        val animatable = Equality.createAnimatable(0f)
        // Damping 0.5, stiffness 400 from 100 away: its swing of 115.5 decays at 10 a second below 0.01 in 936 ms.
        val frames = animate(animatable, 100f, SpringSpec(0.5f, 400f, null))
        // An underdamped spring from 0 to 100 must pass 115 on its first swing.
        assertTrue(frames.maxOf { it.second } > 115f)
        assertEquals(100f, frames.last().second, 0f)
        // The 16 ms tolerance allows about one frame on either side of 936 ms.
        assertEquals(936.0, (frames.last().first - frames.first().first).toDouble(), 16.0)
        // isRunning is read through its delegate's value and must be false once the spring has
        // settled.
        assertEquals(false, animatable.`isRunning$delegate`.value)
        assertEquals(100f, animatable.targetValue)

        // The default spring (critically damped, stiffness 1500) never passes its target.
        val back = animate(animatable, 0f, FileStreamFactory.spring(0f, 0f, null, 3))
        // Every frame staying at or above 0 on the way from 100 down to 0 shows no overshoot.
        assertTrue(back.all { it.second >= 0f })
        assertEquals(0f, back.last().second, 0f)
    }
}
