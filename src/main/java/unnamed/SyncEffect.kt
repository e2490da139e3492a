package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * 26: once signed in (again on a new client), SalomActions.showMissedCalls shows the calls missed
 * meanwhile, counted by the server, in a toast; none, or a failed request, shows nothing.
 */
class SyncEffect(
    @JvmField val signedIn: Callback2,
    @JvmField val client: ChatClient,
    @JvmField val context: Context,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspendCall(completion as Continuation<Any?>) { SalomActions().showMissedCalls(signedIn as MutableState<Boolean>, client, context) }
}
