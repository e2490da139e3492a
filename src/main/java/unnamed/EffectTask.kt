package unnamed

import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The screens' launched tasks. 12: an avatar's picture from its URL into the bitmap state (store,
 * params, bitmap state: SuspendCoroutineTasks 16, which keeps it on the device); no URL keeps the
 * initials. 13: the chat list while the screen is started (SuspendCoroutineTasks 15 over 10: the
 * cached list first, then the server's again every 3 s, kept in the cache), a failure's message in
 * pending (lifecycle, repository, client, chats, pending).
 * 14: the session, once signed in: the profile refreshes the local copy; a rejected session
 * (401) signs out, any other failure shows in the profile error (client, prefs, signed-in,
 * profile error, open chat).
 */
class EffectTask private constructor(
    @JvmField val kind: Int,
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
) : Block2 {
    constructor(store: GalleryAvatarStore, params: CallParams, bitmap: StateValue, continuation: Continuation<Any?>?, kind: Int) :
        this(kind, store, params, bitmap, null, null)

    constructor(lifecycle: LifecycleRef, repository: CallRepository, client: ChatClient, chats: Callback2, pending: Callback2,
                continuation: Continuation<Any?>?, kind: Int) : this(kind, lifecycle, repository, client, chats, pending)

    constructor(client: ChatClient, prefs: PrefsAccess, signedIn: Callback2, profileError: Callback2, openChat: Callback2,
                continuation: Continuation<Any?>?, kind: Int) : this(kind, client, prefs, signedIn, profileError, openChat)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspendCall(completion as Continuation<Any?>) {
            when (kind) {
                12 -> loadAvatar()
                13 -> loadChats()
                else -> refreshSession()
            }
        }

    private suspend fun loadAvatar() {
        val url = (b as CallParams).avatarUrl
        if (url.isNullOrBlank()) return
        val bytes = try {
            withContext(Dispatchers.IO) { SuspendCoroutineTasks(a, url, 16).invoke(null) as ByteArray? }
        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            null
        }
        val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        if (bitmap != null) (c as Callback2).setValue(bitmap)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadChats() = coroutineScope {
        val poll: suspend CoroutineScope.() -> Any? = { SuspendCoroutineTasks(b, c, d as MutableState<*>, e as MutableState<*>, 10).invoke(this) }
        SuspendCoroutineTasks(a, LifecycleState.STARTED, this, poll as Function2<Any?, Any?, Any?>, 15).invoke(this)
    }

    private suspend fun refreshSession() {
        val signedIn = c as Callback2
        if (signedIn.getValue() != true) return
        val prefs = (b as PrefsAccess).prefs
        try {
            val account = (a as ChatClient).restoreSession()
            prefs.edit().putString("name", account.name).putString("username", account.username)
                .putString("avatar_url", account.avatarUrl).apply()
            (d as Callback2).setValue(null)
        } catch (t: CancellationException) {
            throw t
        } catch (failure: ApiException) {
            if (failure.code == 401) {
                prefs.edit().putString("signed_in", "no").apply()
                (e as Callback2).setValue(null)
                signedIn.setValue(false)
            } else {
                (d as Callback2).setValue(failure.message)
            }
        }
    }
}
