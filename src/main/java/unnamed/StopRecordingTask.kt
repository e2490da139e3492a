package unnamed

import android.os.SystemClock

/**
 * Stops the voice recorder off the main thread (BackgroundWorkCoroutine 13) and gives its
 * recording with the file's size, its length (at most 300 s) and its 32-bar waveform, or null
 * when no file was written.
 */
class StopRecordingTask(val recorder: Registry) {
    suspend fun run(): Attachment? {
        val durationMs = (SystemClock.elapsedRealtime() - recorder.startedAt).coerceAtMost(300_000L)
        ApiClient.runBody(BackgroundWorkCoroutine(recorder, null, 13))
        val size = recorder.file.length()
        if (size <= 0L) return null
        val levels = synchronized(recorder) { recorder.amplitudes.toList() }
        return recorder.recording.copy(size = size, durationMs = durationMs, waveform = SharedUtils.computeWaveform(levels))
    }
}
