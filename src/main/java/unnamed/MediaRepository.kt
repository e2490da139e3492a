package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The chat's media files (ChatMediaManager) under the name that CacheLoadJob gives them. */
typealias MediaRepository = ChatMediaManager

/** An attachment made ready to queue: its photo made smaller where it is large (compressImage). */
suspend fun ChatMediaManager.prepare(attachment: Attachment): Attachment = withContext(Dispatchers.IO) { compressImage(fileFor(attachment), attachment) }

/** Where a queued message finds its file: the attachment's JSON (QueuedMessage.attachment). */
fun Attachment.location(): JSONObject = toJson()

/** The attachment's file, downloaded when it is not there yet, its progress told to onProgress. */
suspend fun ChatMediaManager.download(attachment: Attachment, onProgress: (Float) -> Unit): File = obtainFile(attachment, onProgress)
