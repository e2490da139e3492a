package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Подключить Google: Google sign-in (SessionManager.signInWithGoogle), then auth/identity with
 * bind_current, which links that Google identity to the signed-in account. googleLinked takes the
 * answer (null meanwhile: the indicator); a failure's message shows in place of the link.
 */
class LinkGoogleAction(
    @JvmField val scope: TaskScope,
    @JvmField val manager: SessionManager,
    @JvmField val googleLinked: Callback2,
    @JvmField val message: Callback2,
) : CallActions {
    override fun invoke(): Any? {
        googleLinked.setValue(null)
        scope.launch {
            try {
                val token = manager.signInWithGoogle()
                val prefs = manager.context.getSharedPreferences("salom_local", android.content.Context.MODE_PRIVATE)
                @Suppress("UNCHECKED_CAST")
                val request = AuthIdentityRequest(manager, true, prefs.getString("name", "") ?: "", prefs.getString("username", "") ?: "", token, null)
                    as suspend CoroutineScope.() -> Any?
                googleLinked.setValue((withContext(Dispatchers.IO, request) as JSONObject).optBoolean("google_linked"))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                googleLinked.setValue(false)
                message.setValue(e.message ?: e.toString())
            }
        }
        return Unit
    }
}
