package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope

/**
 * The root's link task (SalomActionCoroutine 2): once signed in, the peer link of an opened
 * notification is handled. "salom-open-updates" closes any chat and opens the settings tab (2) on
 * the updates page, remembering the tab it came from (not while a call is under way); any other
 * link is a user id whose chat opens on the chats tab (0), a failure shown as a toast. Either way
 * onLinkHandled then clears the link.
 */
class LinkEffect(
    @JvmField val link: String?,
    @JvmField val onLinkHandled: CallActions,
    @JvmField val client: ChatClient,
    @JvmField val context: Context,
    @JvmField val signedIn: Callback2,
    @JvmField val openChat: Callback2,
    @JvmField val route: Callback2,
    @JvmField val tabIndex: Scheduler,
    @JvmField val previousTab: Scheduler,
    continuation: Continuation<Any?>?,
) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspendCall(completion as Continuation<Any?>) { open() }

    @Suppress("UNCHECKED_CAST")
    private suspend fun open() = coroutineScope {
        SalomActionCoroutine(link, { onLinkHandled.invoke() }, client, context, signedIn as MutableState<Boolean>, openChat as MutableState<LocalUser?>,
            route as MutableState<ScreenRoute>, tabIndex, previousTab).invoke(this)
    }

    companion object {
        /** A user's chat entry as the open-chat state holds it: their id, name and initial. */
        @JvmStatic
        fun chatOf(user: UserAccount): CallParams =
            CallParams(user.id, user.name, user.name.take(1).uppercase(Locale.ROOT), ChatUi.ACCENT_LIGHT, "", user.username, user.avatarUrl)
    }
}
