/*
 * Runs one of two suspend jobs, chosen by the constructor that built the object. Mode 0 sends a
 * request about a group message and then starts a sync through ComposeHelpers.launchSync. Mode 1
 * transforms a bitmap, uploads it, stores the returned URL, calls the completion callback, saves a
 * local copy and posts a status message. Both modes store their inputs in the same untyped fields,
 * and invokeSuspend casts those fields back according to type.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AvatarUpdateCoroutine {
    val repository: ApiClient
    val messageState: MutableState<Any?>
    val progressState: MutableState<Boolean>
    /**
     * Holds the ChatMessage in mode 0 and the Bitmap in mode 1.
     */
    val extra: Any
    val state2: Any
    val state3: Any
    /**
     * Holds the CoroutineScope in mode 0 and the RectCalculator in mode 1.
     */
    val holder: Any
    val input: Any
    /**
     * The first constructor sets 0 and the second sets 1; invokeSuspend treats any nonzero value
     * as the avatar path.
     */
    val type: Int

    var url: String? = null


    constructor(
        client: ApiClient,
        authRequest: GroupInfo,
        fileInfo: ChatMessage,
        url: String?,
        scope: CoroutineScope,
        messageState: MutableState<Any?>,
        progressState: MutableState<Boolean>,
        state2: MutableState<Any?>,
        state3: MutableState<Any?>
    ) {
        this.type = 0
        this.repository = client
        this.input = authRequest
        this.extra = fileInfo
        this.url = url
        this.holder = scope
        this.messageState = messageState
        this.progressState = progressState
        this.state2 = state2
        this.state3 = state3
    }


    constructor(
        store: GalleryAvatarStore,
        bitmap: Bitmap,
        transform: RectCalculator,
        client: ApiClient,
        profile: PrefsAccess,
        onDone: () -> Unit,
        messageState: MutableState<Any?>,
        progressState: MutableState<Boolean>
    ) {
        this.type = 1
        this.input = store
        this.extra = bitmap
        this.holder = transform
        this.repository = client
        this.state2 = profile
        this.state3 = onDone
        this.messageState = messageState
        this.progressState = progressState
    }

    suspend fun invokeSuspend() {
        if (type != 0) {
            invokeSuspendImage()
            return
        }
        val authRequest = this.input as GroupInfo
        val scope = this.holder as CoroutineScope
        val fileInfo = this.extra as ChatMessage
        val client = this.repository
        // A failed request is ignored; the follow-up below runs either way
        try {
            val response: JSONObject = withContext(Dispatchers.IO) {
                // The group's message marked read (MessageRequest 1).
                MessageRequest(1, fileInfo.id, client, authRequest.id).invoke(this) as JSONObject
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the catch-all below cannot swallow it and keep a
            // cancelled coroutine running.
            throw e
        } catch (e: Throwable) {
        }
        // The four states are passed in the order the first constructor received them.
        ComposeHelpers.launchSync(
            scope,
            client,
            authRequest,
            messageState as Callback2,
            progressState as Callback2,
            state2 as Callback2,
            state3 as Callback2
        )
    }


    suspend fun invokeSuspendImage() {
        val store = this.input as GalleryAvatarStore
        val bitmap = this.extra as Bitmap
        val transform = this.holder as RectCalculator
        val client = this.repository
        val profile = this.state2 as PrefsAccess
        val onDone = this.state3 as () -> Unit
        val ms = this.messageState
        val pg = this.progressState

        try {
            // A failure in the transform, the upload or the cast below reaches the outer catch and
            // shows the failure message.
            val bytes = store.transformBitmap(bitmap, transform) as ByteArray
            val uploaded = withContext(Dispatchers.IO) { SuspendTask(client, bytes, 26).invoke(null) }
            val newUrl = uploaded as String
            
            // The URL is saved and onDone runs before the local copy is attempted, so the profile
            // change stands even if the copy fails.
            profile.b("avatar_url", newUrl)
            onDone.invoke()
            
            // Saving a local copy may fail without failing the avatar update itself
            try {
                store.writeAvatarFile(newUrl, bytes)
                // cacheProfilePhoto runs only on API 29 or higher; older devices get just the file
                // write.
                if (Build.VERSION.SDK_INT >= 29) {
                    store.cacheProfilePhoto(newUrl)
                }
                ms.value = "Фото профиля обновлено"
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ms.value = "Фото профиля обновлено. Сохранить копию в галерее не удалось."
            }
            
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ms.value = "Не удалось сменить фото профиля. Проверь подключение."
        } finally {
            // The progress flag is cleared on every exit, including success, failure and
            // cancellation.
            pg.value = false
        }
    }

}
