/*
 * Checks that the LazyCoroutineContext returned by rememberScope runs delays on the main looper's
 * clock and cancels its job on onStop. It also checks that the job is already cancelled when
 * onRelease comes before the context is ever read.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The scope that screens remember (LazyCoroutineContext): main-thread delays, cancelled when forgotten. */
@RunWith(RobolectricTestRunner::class)
class RememberedScopeTest {
    @Test
    fun itsCoroutinesRunOnTheMainClockAndEndWhenItIsForgotten() {
        val scope = CallEndReporter.rememberScope(null) as LazyCoroutineContext
        val steps = ArrayList<String>()
        scope.launch { delay(3000); steps.add("waited") }
        val waiting = scope.launch { awaitCancellation() }
        // Two of the three seconds have passed, so the delayed coroutine is still waiting. The
        // next idle reaches 3000 ms and it adds "waited".
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(listOf<String>(), steps)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf("waited"), steps)
        // onStop cancels the scope's job, so the child stuck in awaitCancellation ends cancelled
        // too.
        scope.onStop()
        assertTrue(waiting.isCancelled)
        assertTrue(scope.coroutineContext.job.isCancelled)

        // Forgotten before its context was ever read: the context comes with its job cancelled.
        val early = CallEndReporter.rememberScope(null) as LazyCoroutineContext
        early.onRelease()
        assertTrue(early.coroutineContext.job.isCancelled)
    }
}
