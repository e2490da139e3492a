package unnamed

import android.content.Context
import android.os.SystemClock
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.lifecycle.LifecycleOwner
import java.io.File

/**
 * A video note's recording, which VideoNoteRecorder starts and the chat holds until it ends: the
 * front camera (CameraX: a VideoCapture over a Recorder, bound to the activity's lifecycle) records
 * into file with sound; stop() ends it, and onFinished then gets its length in ms and no error, or
 * no length and the error's text.
 */
class RecordingSession(context: Context, file: File, onFinished: TwoArgFunction) {
    private val recording: Recording

    init {
        val provider = ProcessCameraProvider.getInstance(context).get()
        val recorder = Recorder.Builder().build()
        provider.bindToLifecycle(context as LifecycleOwner, CameraSelector.DEFAULT_FRONT_CAMERA, VideoCapture.withOutput(recorder))
        val startedAt = SystemClock.elapsedRealtime()
        recording = recorder.prepareRecording(context, FileOutputOptions.Builder(file).build()).withAudioEnabled().start(context.mainExecutor) { event ->
            if (event is VideoRecordEvent.Finalize) {
                provider.unbindAll()
                if (event.hasError()) onFinished.invoke(null, "Не удалось сохранить видеокружок")
                else onFinished.invoke(SystemClock.elapsedRealtime() - startedAt, null)
            }
        }
    }

    fun stop() = recording.stop()
}
