/*
 * Polls an active voice recording about every 120 ms and publishes the elapsed time and a rolling
 * waveform into Compose state. Each tick reads the recorder under its lock, keeps the raw
 * amplitude in recorder.amplitudes, and turns it into one bar with SharedUtils.computeWaveform.
 * When 300 000 ms have elapsed or recorder.stopped is set, the loop clears voiceRecording, raises
 * sendGate and launches SaveVoiceTask with a StopRecordingTask, then ends. If something else
 * clears voiceRecording, the loop exits at its next check without saving.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VoiceRecordingLoop(
    val recorder: Registry,
    val voiceRecording: MutableState<Boolean>,
    val voiceStartedAt: MutableLongState,
    val voiceElapsedMs: MutableState<List<Int>>,
    val scope: CoroutineScope,
    val sendGate: MutableState<Boolean>,
    val activity: MutableState<ChatMessage?>,
    val traceId: Boolean,
    val context: ChatMediaManager,
    val onSend: PrefsAccess,
    val onBack: ChatSelection,
    val attachments: CallRepository,
    val flowSeq: MutableState<Any?>,
    val replyTo: MutableState<Any?>,
    val isLoading: MutableState<Any?>,
    val messages: ApiClient,
    val realtimeFlowSeq: MutableState<Any?>,
    val extraState: MutableState<Any?>,
    val sessionId: ChatClient,
    val jobs: MutableState<Any?>,
    val socket: MutableState<Any?>,
    val sendState: MutableState<Any?>,
    val completion: MutableState<Any?>,
    val drafts: MutableLongState,
    val generation: MutableState<Any?>
) {
    
    suspend fun invokeSuspend() {
        if (!voiceRecording.value) return
        delay(120L)
        do {
            val currentSeconds = synchronized(recorder) {
                // Elapsed milliseconds since startedAt, capped at 300 000. For example, 305 000
                // elapsed reads as 300 000, and a null mediaRecorder yields 0.
                if (recorder.mediaRecorder == null) 0L else (SystemClock.elapsedRealtime() - recorder.startedAt).coerceAtMost(300_000L)
            }
            voiceStartedAt.longValue = currentSeconds
            
            // Keeps the last 31 bars and appends the newest one
            val levels = voiceElapsedMs.value.takeLast(31)
            val level = synchronized(recorder) {
                // A throwing maxAmplitude read counts as 0 instead of ending the loop.
                val amplitude = runCatching { recorder.mediaRecorder?.maxAmplitude ?: 0 }.getOrDefault(0)
                
                // At 120 ms per tick, five minutes gives about 2 500 samples, which stays under
                // the 3 000 cap.
                if (recorder.mediaRecorder != null && recorder.amplitudes.size < 3_000) {
                    recorder.amplitudes.add(amplitude)
                }
                (SharedUtils.computeWaveform(listOf(amplitude)).first() as Number).toInt()
            }
            voiceElapsedMs.value = levels + level
            
            if (voiceStartedAt.longValue >= 300_000L || recorder.stopped) {
                // Re-checking the flag lets only the first caller that finds it set launch a save.
                if (!voiceRecording.value) return
                voiceRecording.value = false
                val stopTask = StopRecordingTask(recorder)
                sendGate.value = true
                // The target message is captured at stop time, before the save coroutine starts.
                val target = activity.value
                // UNDISPATCHED runs SaveVoiceTask on the current thread until its first
                // suspension, before this function returns.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = SaveVoiceTask(
                        "Не удалось сохранить голосовое",
                        stopTask,
                        traceId,
                        context,
                        onSend,
                        onBack,
                        target,
                        attachments,
                        flowSeq,
                        activity,
                        replyTo,
                        isLoading,
                        sendGate,
                        messages,
                        realtimeFlowSeq,
                        extraState,
                        sessionId,
                        jobs,
                        socket,
                        sendState,
                        completion,
                        drafts,
                        generation,
                        voiceElapsedMs
                    )
                )
                return
            }
            
            // Checking again before sleeping lets a stop requested during this tick end the loop
            // without another delay.
            if (!voiceRecording.value) return
            delay(120L)
        } while (true)
    }
}
