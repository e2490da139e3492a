/*
 * Watches the call held in callState. heartbeatLoop polls the server, and watchConnection times
 * out calls stuck ringing or connecting. Both end the call through CallEndReporter with the same
 * handler and status cells. Before ending a call, both check that callState still refers to the
 * call they captured, so a newer call is not ended by an old check.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class CallStateMonitor(
    private val callState: ValueCell<CallPresentation?>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val endCallHandler: CallActions,
    private val statusLiveW: ValueCell<Any?>,
    private val statusLiveX: ValueCell<Any?>,
    private val statusLiveY: ValueCell<Any?>,
    private val apiClient: SignalingClient,
    private val stateHolder: ValueCell<Any?>,
) : CallClient {

    // Sends a heartbeat every 15 s and ends the call once the server reports a state other than "accepted".
    override suspend fun heartbeatLoop(loopScope: CoroutineScope, enabled: Boolean) {
        val call = callState.value
        // With no call, or when disabled, there is nothing to watch. The call is captured once so
        // that later checks compare against its callId.
        if (call == null || !enabled) return
        while (loopScope.isActive) {
            val state = try {
                val response = apiRequestCoroutine(2, apiClient, call.callId, "heartbeat") as org.json.JSONObject
                response.optString("state")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            // The callId comparison skips ending the call if another call replaced this one while
            // the request was in flight.
            if (state != null && state != "accepted" && callState.value?.callId == call.callId) {
                CallEndReporter.reportCallEnd(
                    scope, apiClient, endCallHandler, callState,
                    statusLiveW, statusLiveX, statusLiveY,
                    context, "end")
                // Returning after ending the call stops any further heartbeats.
                return
            }
            delay(15_000)
        }
    }

    // Ends a call that is still ringing or connecting after its timeout, provided nothing changed meanwhile.
    suspend fun watchConnection() {
        val call = callState.value ?: return
        val callId = call.callId
        val state = call.state
        // An incoming call counts as ringing in state "incoming", and an outgoing call in state
        // "ringing".
        val ringing = if (call.incoming) state == "incoming" else state == "ringing"
        val connectionFailed = setOf("connecting", "reconnecting").contains(state)
        if (!ringing && !connectionFailed) return
        // Connecting or reconnecting waits 30 s, and ringing waits 45 s.
        delay(if (connectionFailed) 30_000 else 45_000)
        // Stops if the call or its state changed during the delay. For example, an outgoing call
        // that moved from "ringing" to "accepted" is left alone.
        if (callState.value?.callId != callId || callState.value?.state != state) return
        if (call.incoming && state == "incoming") {
            CallEndReporter.reportCallEnd(
                scope, apiClient, endCallHandler, callState,
                statusLiveW, statusLiveX, statusLiveY,
                context, "missed")
            return
        }
        // An outgoing call still ringing is reported as "cancel". Any other stuck state, including
        // a connecting incoming call, is reported as "end".
        val status = if (state == "ringing") "cancel" else "end"
        CallEndReporter.reportCallEnd(
            scope, apiClient, endCallHandler, callState,
            statusLiveW, statusLiveX, statusLiveY,
            context, status)
        // The message for the user depends on whether the timeout came from connecting or from
        // ringing.
        stateHolder.value = if (connectionFailed) {
            "Не удалось установить связь. Проверь интернет и попробуй снова."
        } else {
            "Собеседник не ответил."
        }
    }
}
