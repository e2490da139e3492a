/*
 * Imports up to maxCount picked URIs as attachments on the IO dispatcher and joins them to
 * existingImages as one album stored in albumState. The first item carries the others in
 * album, pendingState is cleared, and loadingState is always reset at the end. Any failure,
 * including a non-image type, sets errorState and discards every file imported in this run.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class AlbumPhotoPicker(
    private val uris: List<Uri>,
    private val maxCount: Int,
    private val repository: ChatMediaManager,
    private val existingImages: List<Attachment>,
    private val albumState: p92<Attachment?>,
    private val pendingState: p92<Any?>,
    private val errorState: p92<String>,
    private val loadingState: p92<Boolean>
) {
    suspend fun run() {
        val selected = ArrayList<Attachment>()
        // Set once the album is stored; until then the imported files are discarded again.
        var committed = false
        try {
            for (uri in uris.take(maxCount)) {
                val attachment = withContext(Dispatchers.IO,
                    CopyUriToFile(repository, uri, true, true, null) as suspend CoroutineScope.() -> Any?) as Attachment
                // Added before the type check, so a rejected file is still discarded in the
                // finally block.
                selected.add(attachment)
                if (attachment.mimeType !in setOf("image/jpeg", "image/png", "image/webp", "image/gif")) {
                    throw CallSignalingException("Для альбома выбери фото JPG, PNG, WebP или GIF")
                }
            }
            if (existingImages.isEmpty() && selected.isNotEmpty()) {
                // With no existing images, the attachment previously held in albumState is
                // discarded before it is replaced.
                albumState.value?.let { repository.deleteLocalFile(it) }
            }
            val album = existingImages + selected
            // With existing [A] and selected [B, C], the result is A with albumItems [B, C]. An
            // empty album makes first() throw, which ends in the generic error.
            albumState.value = album.first().copy(album = album.drop(1))
            pendingState.value = null
            committed = true
        } catch (exc: CancellationException) {
            throw exc
        } catch (exc: Exception) {
            errorState.value = (exc as? CallSignalingException)?.message ?: "Не удалось открыть фотографии"
        } finally {
            if (!committed) {
                withContext(NonCancellable) {
                    selected.forEach { repository.deleteLocalFile(it) }
                }
            }
            loadingState.value = false
        }
    }
}
