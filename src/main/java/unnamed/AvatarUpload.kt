package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The crop dialog's result: the picked photo cut to the chosen square (a Rect; null takes the
 * centred square), sent as JPEG (quality 85, at most 512 KiB: MultiCaseSuspendLambda 15 makes it)
 * as the new profile photo. The local profile takes the new avatar URL and onProfileChanged runs;
 * a failure shows under the avatar.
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
    override fun invoke(crop: Any?): Any? {
        pickedBitmap.setValue(null)
        uploadError.setValue(null)
        uploading.setValue(true)
        scope.launch {
            try {
                // MultiCaseSuspendLambda 15 cuts the crop out and encodes it.
                @Suppress("UNCHECKED_CAST")
                val encode = MultiCaseSuspendLambda(RectCalculator { (crop as Rect?) ?: centred(it) }, bitmap, null, 15)
                    as suspend CoroutineScope.() -> Any?
                val account = withContext(Dispatchers.IO) { client.uploadAvatar(encode(this) as ByteArray) }
                prefs.prefs.edit().putString("avatar_url", account.avatarUrl).apply()
                onProfileChanged.invoke()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                uploadError.setValue("Не удалось сменить фото профиля. Проверь подключение.")
            } finally {
                uploading.setValue(false)
            }
        }
        return Unit
    }

    private fun centred(bitmap: Bitmap): Rect {
        val side = minOf(bitmap.width, bitmap.height)
        return Rect((bitmap.width - side) / 2, (bitmap.height - side) / 2, (bitmap.width + side) / 2, (bitmap.height + side) / 2)
    }
}
