package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A call's work launched on a scope, by kind; 20 ends a call on the server when its screen goes away (best-effort). */
class CallTask(
    private val repository: CallRepository,
    private val callId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            20 -> runCatching { apiRequestCoroutine(2, ApiClient(repository.context), callId, "end") }
                .onFailure { Log.w("SalomCall", "Cannot end call $callId", it) }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
