/*
 * Drives one call's setup through a single suspending run(), publishing the new WebRtcCall and UI
 * flags into p92 holders that are shared with CallListener. After each suspension it checks that
 * requestFlow still holds this callId, and it stops quietly if not, so a request that has been
 * replaced is left untouched. Signals that arrive during setup wait in pendingCandidates and reach
 * the call only after media and the offer or accept step.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.webrtc.MediaConstraints
import java.util.concurrent.CancellationException

// Sets up the WebRTC session for the current call request: media within a 20s timeout, then
// the offer (outgoing) or the signaling accept (incoming), then replays the queued signals.
// Any failure closes the call, marks it failed, reports an error and ends it on the server.
class CallSetupCoroutine(
    private val request: CallPresentation,
    private val context: Context,
    private val signaling: ApiClient,
    private val scope: CoroutineScope,
    private val incoming: Boolean,
    private val requestFlow: p92<CallPresentation?>,
    private val readyFlow: p92<Boolean>,
    private val errorFlow: p92<String?>,
    private val busyFlow: p92<Boolean>,
    private val callFlow: p92<WebRtcCall?>,
    private val pendingCandidates: p92<List<KeyValuePair<String, JSONObject>>>,
    private val mutedFlow: p92<Boolean>,
    private val videoFlow: p92<Boolean>,
    private val timer: CallTimer,
    private val stateFlow: p92<Any?>,
) {

    suspend fun run() {
        // Stops before creating anything if the current request no longer carries this call's id.
        if (requestFlow.value?.callId != request.callId) return
        try {
            val call = WebRtcCall(
                context = context,
                callId = request.callId,
                token = request.peerId,
                peerName = request.peerName,
                signaling = signaling,
                scope = scope,
                videoEnabled = incoming,
                outgoing = !request.incoming,
                listener = CallListener(
                    request,
                    signaling,
                    requestFlow,
                    readyFlow,
                    errorFlow,
                    busyFlow,
                    callFlow,
                    pendingCandidates,
                ),
            )
            // The call is published before media setup so that the failure path can close it
            // through callFlow.
            callFlow.value = call
            mutedFlow.value = false
            videoFlow.value = false
            readyFlow.value = incoming

            // If media is not ready within 20,000 ms, a TimeoutCancellationException is thrown,
            // and the catch below reports it as a timeout.
            withTimeout(20_000L) {
                MediaReadyCoroutine(timer, call, stateFlow, null, 13).run()
            }
            if (requestFlow.value?.callId != request.callId) return
            setLoading(busyFlow, true)
            if (!request.incoming) {
                // Outgoing: send the offer once, only while the call is still connecting.
                val pc = call.peerConnection
                if (AppFlags.stateOf(request.callId) == CallConnectionState.CONNECTING && pc != null && !call.closed && !call.isInitiatorDone) {
                    // Both flags are set before createOffer, so a repeated pass fails the
                    // isInitiatorDone check and sends no second offer.
                    call.isInitiatorDone = true
                    call.remoteSdpHandled = true
                    pc.createOffer(SdpOfferObserver(call, pc, false), MediaConstraints())
                }
            } else {
                Log.i("SalomCall", "Media and signaling ready, accepting incoming call")
                // Any response state other than "accepted", including a missing field, throws
                // IllegalStateException, which takes the generic error message below.
                val response = apiRequestCoroutine(2, signaling, request.callId, "accept_leased") as JSONObject
                if (response.optString("state") != "accepted") throw IllegalStateException("Вызов уже завершён")
            }
            if (requestFlow.value?.callId != request.callId) return
            // The queue is read once and then emptied before replay, so each queued signal is
            // handled once, in list order.
            val pending = pendingCandidates.value
            pendingCandidates.value = emptyList()
            pending.forEach { (type, data) ->
                call.handleSignal(type, data)
            }
        } catch (throwable: Throwable) {
            // TimeoutCancellationException is a CancellationException subtype, so it is excluded
            // here, and only a real cancellation propagates unchanged.
            if (throwable is CancellationException && throwable !is TimeoutCancellationException) throw throwable
            // Other Throwables, such as Errors that are not LinkageError, skip all cleanup and are
            // rethrown.
            if (throwable is Exception || throwable is LinkageError) {
                Log.e("SalomCall", "Call setup failed, incoming=${request.incoming}", throwable)
                // A newer request now owns the shared flows, so cleanup is skipped.
                if (requestFlow.value?.callId != request.callId) return
                callFlow.value?.close()
                callFlow.value = null
                setLoading(busyFlow, false)
                pendingCandidates.value = emptyList()
                AppFlags.clear(request.callId)
                Notifier(context).cancel(0, "salom-call-${request.callId}")
                requestFlow.value = requestFlow.value?.withState("failed")
                // A CallSignalingException with a null message falls back to the generic text.
                val message = when (throwable) {
                    is TimeoutCancellationException -> "Не удалось подключиться вовремя. Попробуй ещё раз."
                    is CallSignalingException -> throwable.message ?: "Не удалось подключить звонок. Проверь доступ к микрофону и сети."
                    else -> "Не удалось подключить звонок. Проверь доступ к микрофону и сети."
                }
                errorFlow.value = message
                // Ending the call on the server is best-effort.
                try {
                    apiRequestCoroutine(2, signaling, request.callId, "end")
                } catch (ignored: Throwable) {
                }
            } else {
                throw throwable
            }
        }
    }

}
