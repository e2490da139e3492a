package unnamed

import android.graphics.BitmapFactory
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The viewer's load: the attachment's file is fetched (its progress into progress), then made into
 * what preview shows: a decoded photo, a PDF with its page count (BackgroundWorkCoroutine 3) or a text
 * document. A failure puts its message into error. Keyed on the attachment and the retry count.
 */
class AttachmentLoadEffect(
    @JvmField val mediaManager: ChatMediaManager,
    @JvmField val attachment: Attachment,
    @JvmField val kind: AttachmentKind,
    @JvmField val error: Callback2,
    @JvmField val progress: MutableStateValue,
    @JvmField val preview: Callback2,
    continuation: Continuation<Any?>?,
) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspendCall(completion as Continuation<Any?>) { run() }

    private suspend fun run() {
        error.setValue(null)
        progress.value = 0.0f
        try {
            val file = mediaManager.obtainFile(attachment) { progress.value = it }
            preview.setValue(withContext(Dispatchers.IO) {
                when (kind) {
                    AttachmentKind.PHOTO -> ImageState(BitmapFactory.decodeFile(file.path) ?: throw IOException("Не удалось открыть фото"))
                    AttachmentKind.PDF -> (BackgroundWorkCoroutine(file, null, 3) as suspend CoroutineScope.() -> Any?)(this)
                    AttachmentKind.MARKDOWN, AttachmentKind.TEXT -> DocumentState(file)
                }
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.setValue(e.message ?: "Не удалось открыть файл")
        }
    }
}
