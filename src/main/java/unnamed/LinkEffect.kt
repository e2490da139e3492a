package unnamed

import android.content.Context
import android.widget.Toast
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * The root's link task, the body that SalomActionCoroutine's case 2 also holds: once signed in, the
 * peer link of an opened notification is handled. "salom-open-updates" closes any chat and opens
 * the settings tab (2) on the updates page, remembering the tab it came from; any other link is a
 * user id whose chat opens on the chats tab (0), a failure shown as a toast. Either way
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

    private suspend fun open() {
        if (signedIn.getValue() != true || link == null) return
        if (link == "salom-open-updates") {
            openChat.setValue(null)
            route.setValue(ScreenRoute.UPDATES)
            // Coming from another tab only, so reopening updates never records tab 2 as previous.
            if (tabIndex.getIntValue() != 2) previousTab.setIntValue(tabIndex.getIntValue())
            tabIndex.setIntValue(2)
            onLinkHandled.invoke()
            return
        }
        try {
            val user = client.fetchUser(link)
            tabIndex.setIntValue(0)
            openChat.setValue(chatOf(user))
        } catch (e: ApiException) {
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
        }
        onLinkHandled.invoke()
    }

    companion object {
        /** A user's chat entry as the open-chat state holds it: their id, name and initial. */
        @JvmStatic
        fun chatOf(user: UserAccount): CallParams =
            CallParams(user.id, user.name, user.name.take(1).uppercase(Locale.ROOT), ChatUi.ACCENT_LIGHT, "", user.username, user.avatarUrl)
    }
}
