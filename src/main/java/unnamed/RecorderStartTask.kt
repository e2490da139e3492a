/*
 * Starts the recorder and keeps it only if the session id still equals the scheduler's current
 * value and the lifecycle is at least STARTED; otherwise it stops it again. A kept start turns
 * recording on and resets elapsed time and results. Failures are logged and surfaced, and busy is
 * cleared in every case.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

class RecorderStartTask(
    private val recorder: Registry,
    private val sessionId: Int,
    private val lifecycle: LifecycleRef,
    private val sessionSource: Scheduler,
    private val recordingState: p92<Boolean>,
    private val elapsedState: LongState,
    private val resultState: p92<List<Any?>>,
    private val errorState: p92<String>,
    private val busyState: p92<Boolean>,
) {
    suspend fun run() {
        try {
            recorder.start()
            val attachedToLifecycle = sessionId == sessionSource.g() &&
                lifecycle.isAtLeast(LifecycleRef.STARTED)
            if (!attachedToLifecycle) {
                recorder.stop()
                return
            }
            recordingState.setValue(true)
            elapsedState.set(0L)
            resultState.setValue(emptyList<Any?>())
        } catch (error: CancellationException) {
            // Cancellation stops the recorder before rethrowing.
            recorder.stop()
            throw error
        } catch (error: Exception) {
            Log.w("AudioNotes", "Recorder start failed", error)
            errorState.setValue(error.message ?: "Не удалось начать запись")
        } finally {
            busyState.setValue(false)
        }
    }
}
