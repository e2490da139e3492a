package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.launch

/**
 * The crop dialog's result (a RectCalculator): AvatarUpdateCoroutine cuts it out of the picked
 * photo and uploads it as the profile photo; the local profile takes the new avatar URL,
 * onProfileChanged runs and the outcome's message shows under the avatar.
 */
class AvatarUpload(
    @JvmField val scope: TaskScope,
    @JvmField val pickedBitmap: Callback2,
    @JvmField val uploading: Callback2,
    @JvmField val store: GalleryAvatarStore,
    @JvmField val bitmap: Bitmap,
    @JvmField val client: ChatClient,
    @JvmField val prefs: PrefsAccess,
    @JvmField val onProfileChanged: CallActions,
    @JvmField val uploadError: Callback2,
) : Action1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(crop: Any?): Any? {
        pickedBitmap.setValue(null)
        uploadError.setValue(null)
        uploading.setValue(true)
        scope.launch {
            AvatarUpdateCoroutine(store, bitmap, crop as RectCalculator, client, prefs, { onProfileChanged.invoke() },
                uploadError as androidx.compose.runtime.MutableState<Any?>, uploading as androidx.compose.runtime.MutableState<Boolean>).invokeSuspend()
        }
        return Unit
    }
}
