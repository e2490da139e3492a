package unnamed

import android.content.Context
import kotlinx.coroutines.launch

/**
 * Signs out in the screen's scope: ends the session (SessionManager.signOut), then closes any
 * open chat, leaves the signed-in state and goes back to the first tab.
 */
class SignOutAction(
    @JvmField val scope: TaskScope,
    @JvmField val context: Context,
    @JvmField val client: ChatClient,
    @JvmField val openChat: Callback2,
    @JvmField val signedIn: Callback2,
    @JvmField val connecting: Callback2,
    @JvmField val tabIndex: Scheduler,
) : CallActions {
    override fun invoke(): Any? {
        scope.launch {
            SessionManager(context, client).signOut()
            openChat.setValue(null)
            connecting.setValue(false)
            signedIn.setValue(false)
            tabIndex.setIntValue(0)
        }
        return Unit
    }
}
