package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The root's profile-link task: ProfileLookupCoroutine over the root's states (the own username
 * opens the profile tab, another user's chat opens on the chats tab), then onProfileHandled
 * clears the pending profile.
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
        suspendCall(completion as Continuation<Any?>) {
            ProfileLookupCoroutine(prefs, client, context, profile, { openChatSetter.invoke(LinkEffect.chatOf(it)) },
                { onProfileHandled.invoke(it) }, signedIn as MutableState<Boolean>, connecting as MutableState<Boolean>, call, tabIndex,
                openChat as MutableState<String?>)
        }
}
