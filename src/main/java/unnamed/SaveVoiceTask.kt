package unnamed

import androidx.compose.runtime.MutableState
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * VoiceRecordingLoop's save: stops the recorder (stopTask), uploads the recording as a voice
 * attachment with its duration and waveform (SalomActionCoroutine 3), and sends it to the chat's peer (chat) in reply to
 * target, clearing the reply (activity). A failure shows failureText in sendState. The local file
 * is removed afterwards (SuspendCallContinuation), and the send gate and level bars clear. The
 * other arguments are the chat screen's states that the save leaves alone.
 */
@Suppress("UNUSED_PARAMETER")
fun SaveVoiceTask(
    failureText: String, stopTask: StopRecordingTask, traceId: Boolean, media: ChatMediaManager, onSend: Any?, chat: ChatSelection,
    target: ChatMessage?, attachments: Any?, flowSeq: Any?, activity: MutableState<ChatMessage?>, replyTo: Any?, isLoading: Any?,
    sendGate: MutableState<Boolean>, client: ApiClient, realtimeFlowSeq: Any?, extraState: Any?, sessionId: Any?, jobs: Any?,
    socket: Any?, sendState: MutableState<Any?>, completion: Any?, drafts: Any?, generation: Any?, bars: MutableState<List<Int>>,
): suspend CoroutineScope.() -> Unit = {
    try {
        val recording = stopTask.run()
        if (recording != null) {
            try {
                val uploaded = SalomActionCoroutine(media, recording, chat.chatId, ProgressListener(null, 1)).invoke(this) as Attachment
                withContext(Dispatchers.IO) { client.sendMessage(chat.chatId, "", UUID.randomUUID().toString(), uploaded, target?.id) }
                activity.value = null
            } finally {
                SuspendCallContinuation(0, recording, media).invokeSuspend()
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        sendState.value = failureText
    } finally {
        sendGate.value = false
        bars.value = emptyList()
    }
}
