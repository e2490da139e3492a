package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

class RecorderStartTask(
    private val recorder: Recorder,
    private val sessionId: Int,
    private val lifecycle: LifecycleTracker,
    private val sessionSource: SessionSource,
    private val recordingState: MutableValue<Boolean>,
    private val elapsedState: LongState,
    private val resultState: MutableValue<List<Any?>>,
    private val errorState: MutableValue<String>,
    private val busyState: MutableValue<Boolean>,
) {
    suspend fun run() {
        try {
            recorder.start()
            // The session may have changed, or the lifecycle dropped below STARTED, while start()
            // suspended. Then the recorder stops and no state changes.
            val attachedToLifecycle = sessionId == sessionSource.currentId() &&
                lifecycle.currentState >= LifecycleState.STARTED
            if (!attachedToLifecycle) {
                recorder.stop()
                return
            }
            recordingState.setValue(true)
            elapsedState.set(0L)
            resultState.setValue(emptyList())
        } catch (error: CancellationException) {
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
