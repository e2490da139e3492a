package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The call screen's side of a WebRtcCall (built by CallSetupCoroutine from the call's states):
 * it moves the shown call between connected and reconnecting and tears it down when the media
 * fails. Reports of a call that is no longer the shown one are ignored.
 */
class CallListener(
    private val request: CallPresentation,
    private val signaling: ApiClient,
    private val requestFlow: Callback2,
    private val readyFlow: Callback2,
    private val errorFlow: Callback2,
    private val busyFlow: Callback2,
    private val callFlow: Callback2,
    private val pendingCandidates: Callback2,
) {
    private fun current(callId: String): CallPresentation? =
        (requestFlow.value as? CallPresentation)?.takeIf { it.callId == callId && callId == request.callId }

    fun onConnected(callId: String, connected: Boolean) {
        val call = current(callId) ?: return
        // Only a call past its ringing moves; a lost connection is shown as reconnecting.
        if (call.state != "connecting" && call.state != "connected" && call.state != "reconnecting") return
        requestFlow.value = CallPresentation.withState(call, if (connected) "connected" else "reconnecting")
    }

    fun onState(callId: String, state: String) {
        val call = current(callId) ?: return
        when (state) {
            "video_unavailable" -> errorFlow.value = "Не удалось открыть камеру"
            "failed" -> {
                val webRtcCall = callFlow.value as? WebRtcCall
                webRtcCall?.close()
                callFlow.value = null
                readyFlow.value = false
                busyFlow.value = false
                pendingCandidates.value = emptyList<Any>()
                requestFlow.value = CallPresentation.withState(call, "failed")
                errorFlow.value = "Не удалось установить связь. Проверь интернет и попробуй снова."
                // Ending the call on the server is best-effort.
                webRtcCall?.scope?.launch(Dispatchers.IO) {
                    runCatching { apiRequestCoroutine(2, signaling, callId, "end") }
                        .onFailure { Log.w("SalomCall", "Cannot end failed call $callId", it) }
                }
            }
        }
    }

    /** The one-argument form, a media state of this listener's call. */
    operator fun invoke(state: String) {
        when (state) {
            "connected", "disconnected" -> onConnected(request.callId, state == "connected")
            else -> onState(request.callId, state)
        }
    }
}
