package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/**
 * Signs out in the screen's scope (SuspendCoroutineTasks 12): ends the session (SessionManager.signOut),
 * then closes any open chat, leaves the signed-in state and goes back to the first tab.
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
            SuspendCoroutineTasks(context, client, openChat as MutableState<*>, connecting as MutableState<*>, signedIn as MutableState<*>, tabIndex, 12)
                .invoke(this)
        }
        return Unit
    }
}
