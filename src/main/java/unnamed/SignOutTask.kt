package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The sign-out body that SessionManager runs on the IO dispatcher (kind 2, the body of
 * MultiCaseSuspendLambda's case 2): ends this session at the server. Any failure, a network error
 * too, comes back as a failed Result rather than thrown, so that sign-out still completes.
 */
class SignOutTask(
    @JvmField val manager: SessionManager,
    completion: Continuation<Any?>?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        runCatching { manager.delegate.callApi("auth/logout", "POST", JSONObject()) }
}
