package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

/**
 * An attachment preview's producer (StateFactory.produce): loads its thumbnail through the media
 * manager, fetching the file with progress (0..1), into the state; a failed load sets failed.
 */
class AttachmentLoadTask(
    @JvmField val mediaManager: ChatMediaManager,
    @JvmField val attachment: Attachment,
    @JvmField val failed: MutableStateValue,
    @JvmField val progress: MutableStateValue,
    unused: Any?,
    kind: Int,
) : TwoArgFunction {
    override fun invoke(state: Any?, continuation: Any?): Any? {
        val load: suspend () -> Unit = { load(state as MutableStateValue) }
        @Suppress("UNCHECKED_CAST")
        return (load as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }

    private suspend fun load(state: MutableStateValue) {
        failed.value = false
        try {
            val bitmap = mediaManager.loadThumbnail(attachment, 720) { progress.value = it }
            if (bitmap == null) failed.value = true else state.value = bitmap
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failed.value = true
        }
    }
}
