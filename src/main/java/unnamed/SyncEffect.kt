package unnamed

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 26, the body of SalomActions.showMissedCalls: once signed in (again on a new client), the calls
 * missed meanwhile are counted by the server and shown in a toast; none, or a failed request,
 * shows nothing.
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
        suspend { show() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun show() {
        if (signedIn.getValue() != true) return
        val count = try {
            withContext(Dispatchers.IO) { ChatApiFetch(client).run(4) } as Int
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        if (count > 0) {
            Toast.makeText(context, if (count == 1) "Пропущенный звонок" else "Пропущенные звонки ($count)", Toast.LENGTH_LONG).show()
        }
    }
}
