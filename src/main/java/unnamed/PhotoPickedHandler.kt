package unnamed

import android.net.Uri
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The picked profile photo: decoded off the main thread (GalleryAvatarStore.loadBitmap) into
 * pickedBitmap, which opens the crop dialog. Taps wait while it decodes; a photo
 * that can't be read shows an error instead. No pick (null) does nothing.
 */
class PhotoPickedHandler(
    @JvmField val scope: TaskScope,
    @JvmField val store: GalleryAvatarStore,
    @JvmField val uploading: Callback2,
    @JvmField val uploadError: Callback2,
    @JvmField val pickedBitmap: Callback2,
) : Action1 {
    override fun invoke(picked: Any?): Any? {
        val uri = picked as Uri? ?: return Unit
        uploadError.setValue(null)
        uploading.setValue(true)
        scope.launch {
            try {
                pickedBitmap.setValue(withContext(Dispatchers.IO) { store.loadBitmap(uri) })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                uploadError.setValue("Не удалось открыть выбранное фото.")
            } finally {
                uploading.setValue(false)
            }
        }
        return Unit
    }
}
