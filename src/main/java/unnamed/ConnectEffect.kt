package unnamed

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The root's profile-link task, the body that ProfileLookupCoroutine also holds: once signed in,
 * with nothing connecting and no incoming call on screen, the pending profile link opens. The own
 * username opens the profile tab (3); another user, found by an exact username match, gets their
 * chat opened on the chats tab (0). During a call, or for an unknown user or a failed lookup, a
 * toast says why. onProfileHandled then clears the pending profile.
 */
class ConnectEffect(
    @JvmField val profile: PendingProfile?,
    @JvmField val call: IncomingCall?,
    @JvmField val prefs: PrefsAccess,
    @JvmField val client: ChatClient,
    @JvmField val context: Context,
    @JvmField val openChatSetter: Action1,
    @JvmField val onProfileHandled: Action1,
    @JvmField val signedIn: Callback2,
    @JvmField val connecting: Callback2,
    @JvmField val tabIndex: Scheduler,
    @JvmField val openChat: Callback2,
    continuation: Continuation<Any?>?,
) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspendCall(completion as Continuation<Any?>) { open(scope as CoroutineScope) }

    @Suppress("UNCHECKED_CAST")
    private suspend fun open(scope: CoroutineScope) {
        val profile = profile ?: return
        // These early returns leave the link pending.
        if (signedIn.getValue() != true || connecting.getValue() == true || call != null) return
        try {
            val own = prefs.prefs.getString("username", "") ?: ""
            val isOwn = profile.username.equals(own, ignoreCase = true)
            val inCall = CallFlags.INSTANCE.isActive()
            var found: UserAccount? = null
            if (!isOwn && !inCall) {
                val users = withContext(Dispatchers.IO) { ChatApiCoroutine(5, client, profile.username, 0).invoke(scope) } as List<UserAccount>
                found = users.firstOrNull { it.username == profile.username }
            }
            // A call may have started during the lookup.
            if (inCall || CallFlags.INSTANCE.isActive()) {
                toast("Заверши звонок, чтобы открыть ссылку на профиль.")
            } else if (isOwn) {
                tabIndex.setIntValue(3)
                openChat.setValue(null)
            } else if (found != null) {
                tabIndex.setIntValue(0)
                openChatSetter.invoke(LinkEffect.chatOf(found))
            } else {
                toast("Профиль @" + profile.username + " не найден.")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            toast(e.message)
        }
        onProfileHandled.invoke(profile)
    }

    private fun toast(text: String?) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
