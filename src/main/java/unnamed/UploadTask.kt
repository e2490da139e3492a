package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

/** An attachment's upload to a conversation (SalomActionCoroutine 3) with its progress in a float state. */
class UploadTask(
    private val attachment: Attachment,
    private val repository: AttachmentRepository,
    private val conversation: Conversation,
    private val progress: MutableFloatState,
    continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        SalomActionCoroutine(repository, attachment, conversation.id, ProgressListener(progress, 1)).invoke(scope)
}
