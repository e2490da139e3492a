package unnamed

import android.os.SystemClock
import java.io.File

/**
 * Stops the voice recorder off the main thread (BackgroundWorkCoroutine 13) and gives its
 * recording with the file's size, its length (at most 300 s) and its 32-bar waveform, or null
 * when no file was written. Without a recorder (1: VideoCircleSaver's) it gives a finished video
 * note's recording with its file's size.
 */
class StopRecordingTask(val recorder: Registry?, private val finished: Attachment? = null, private val file: File? = null) {
    constructor(recording: Attachment, file: File, continuation: Any?, kind: Int) : this(null, recording, file)

    suspend fun run(): Attachment? {
        if (recorder == null) {
            val size = file!!.length()
            return if (size <= 0L) null else finished!!.copy(size = size, kind = "video_note")
        }
        val durationMs = (SystemClock.elapsedRealtime() - recorder.startedAt).coerceAtMost(300_000L)
        ApiClient.runBody(BackgroundWorkCoroutine(recorder, null, 13))
        val size = recorder.file.length()
        if (size <= 0L) return null
        val levels = synchronized(recorder) { recorder.amplitudes.toList() }
        return recorder.recording.copy(size = size, durationMs = durationMs, waveform = SharedUtils.computeWaveform(levels))
    }
}
