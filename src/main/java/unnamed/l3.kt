package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The post composer's picked file: copied into the media cache (CopyUriToFile), it becomes the post's attachment in place of an earlier one. */
class l3(
    @JvmField val scope: CoroutineScope,
    @JvmField val mediaManager: ChatMediaManager,
    @JvmField val attachment: p92<*>,
    @JvmField val busy: p92<*>,
    @JvmField val errorMessage: p92<*>,
) : oa1 {
    override fun invoke(picked: Any?): Any {
        if (picked != null) {
            ChannelScreens.startLoading(scope, busy, errorMessage, compiledBlock { take(picked as Uri) })
        }
        return Unit
    }

    suspend fun take(uri: Uri) {
        val file = withContext(Dispatchers.IO, CopyUriToFile(mediaManager, uri, false, true, null) as suspend CoroutineScope.() -> Any?) as Attachment
        (attachment.getValue() as Attachment?)?.let { mediaManager.deleteLocalFile(it) }
        attachment.setValue(file)
    }
}
