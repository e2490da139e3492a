package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The sign-in screen's Google button: Google sign-in (SessionManager.signInWithGoogle), then
 * auth/identity with its token. A new Google account first needs a name and username: the token
 * is kept in googleToken, the form asks for them, and the next tap sends them with it. The
 * session is kept and onSuccess runs; a failure shows in the error line.
 */
class GoogleSignInAction(
    @JvmField val scope: TaskScope,
    @JvmField val manager: SessionManager,
    @JvmField val onSuccess: Action0,
    @JvmField val googleToken: Callback2,
    @JvmField val fullName: Callback2,
    @JvmField val username: Callback2,
    @JvmField val error: Callback2,
    @JvmField val loading: Callback2,
) : CallActions {
    override fun invoke(): Any? {
        if (loading.getValue() == true) return Unit
        loading.setValue(true)
        error.setValue(null)
        scope.launch {
            try {
                val token = googleToken.getValue() as String? ?: manager.signInWithGoogle()
                @Suppress("UNCHECKED_CAST")
                val request = AuthIdentityRequest(manager, false, fullName.getValue() as String, username.getValue() as String, token, null)
                    as suspend CoroutineScope.() -> Any?
                val json = withContext(Dispatchers.IO, request) as JSONObject
                if (json.optBoolean("needs_username")) {
                    googleToken.setValue(token)
                } else {
                    manager.accept(json)
                    onSuccess.invoke()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.setValue(e.message ?: "Не удалось войти")
            } finally {
                loading.setValue(false)
            }
        }
        return Unit
    }
}
