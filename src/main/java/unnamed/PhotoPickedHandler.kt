package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The picked profile photo: decoded off the main thread (SuspendCoroutineTasks 11: GalleryAvatarStore.loadBitmap)
 * into pickedBitmap, which opens the crop dialog. Taps wait while it decodes; a photo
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
        scope.launch(Dispatchers.IO) {
            SuspendCoroutineTasks(store, uri, uploading as MutableState<*>, uploading, uploadError as MutableState<*>, pickedBitmap as MutableState<*>, 11)
                .invoke(this)
        }
        return Unit
    }
}
