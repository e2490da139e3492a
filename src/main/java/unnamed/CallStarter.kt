/*
 * Starts an outgoing call. start() asks the API client for a call and checks the returned id with
 * CallFlags. It then publishes a ringing CallPresentation and fills the display-text states from a
 * separately launched coroutine. Any non-cancellation failure becomes the errorMessage text, and
 * startingState is reset to null on every exit. CallStartTask instead forwards its captured states
 * to startCall with a trailing false.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CallStarter(
    private val repository: ApiClient,
    private val callParams: CallParams,
    private val videoCall: Boolean,
    private val callState: MutableState<CallPresentation?>,
    private val errorState: MutableState<String?>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val sessionState: MutableState<Any?>,
    private val pageState: MutableState<Any?>,
    private val imageState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val viewState: MutableState<Any?>,
    private val stateFlow: MutableState<Any?>,
    private val callHandle: CallTimer,
    private val statusState: MutableState<Any?>,
    private val errorMessage: MutableState<String?>,
    private val startingState: MutableState<Any?>,
) {
    suspend fun start() {
        try {
            // The cast throws ClassCastException for a non-JSONObject result, and getString throws
            // when "call_id" is absent; both are caught below and end up in errorMessage.
            val json = ApiRequestCoroutine2(repository, callParams.peerId, videoCall, 0) as org.json.JSONObject
            val callId = json.getString("call_id")
            if (!CallFlags.INSTANCE.isNew(callId)) {
                // Another call is already open: cancel the new one and report it
                runCatching { apiRequestCoroutine(2, repository, callId, "cancel") }
                // Thrown inside the try, so the catch below turns its message into errorMessage,
                // and callState keeps its previous value.
                throw IllegalStateException("\u0414\u0440\u0443\u0433\u043e\u0439 \u0437\u0432\u043e\u043d\u043e\u043a \u0443\u0436\u0435 \u043e\u0442\u043a\u0440\u044b\u0442")
            }
            // Each new presentation begins with false and the status "ringing"; callState is set
            // before the old error is cleared.
            val presentation = CallPresentation(callId, callParams.peerId, callParams.peerName, false, "ringing", videoCall)
            callState.value = presentation
            errorState.value = null

            // Launched rather than awaited, so start() returns and runs its finally before these
            // labels are set; the coroutine belongs to scope, not to the caller.
            scope.launch {
                val peerId = presentation.peerId
                sessionState.value = peerId
                // Joins the peer name, a " · " separator and a label chosen by presentation.video;
                // for example, name X with video false yields "X · " followed by the else-branch
                // label.
                pageState.value = buildString {
                    append(presentation.peerName)
                    append(" \u00b7 ")
                    append(if (presentation.video) "\u0412\u0438\u0434\u0435\u043e\u0437\u0432\u043e\u043d\u043e\u043a" else "\u0410\u0443\u0434\u0438\u043e\u0437\u0432\u043e\u043d\u043e\u043a")
                }
                imageState.value = "\u0410\u043a\u0442\u0438\u0432\u043d\u044b\u0439 \u0437\u0432\u043e\u043d\u043e\u043a"
                loadingState.value = "\u0421\u043e\u0435\u0434\u0438\u043d\u044f\u0435\u043c \u0437\u0432\u043e\u043d\u043e\u043a \u0441 ${presentation.peerName}"
            }
        } catch (exception: CancellationException) {
            // CancellationException is itself an Exception, so this clause must stay before the
            // general one, or a cancelled start would be reported as an error instead of
            // propagating.
            throw exception
        } catch (exception: Exception) {
            errorMessage.value = exception.message ?: "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043d\u0430\u0447\u0430\u0442\u044c \u0437\u0432\u043e\u043d\u043e\u043a"
        } finally {
            // Runs on success, failure and cancellation alike, so startingState never stays set
            // after start() ends.
            startingState.value = null
        }
    }
}

// Hands all captured call state over to startCall
class CallStartTask(
    private val target: Any?,
    private val videoCall: Boolean,
    private val callScope: CoroutineScope,
    private val callParams: CallParams,
    private val repository: ApiClient,
    private val callState: MutableState<CallPresentation?>,
    private val errorState: MutableState<String?>,
    private val callHost: Context,
    private val sessionState: MutableState<Any?>,
    private val callLink: CallTimer,
    private val pageState: MutableState<Any?>,
    private val imageState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val viewState: MutableState<Any?>,
    private val stateFlow: MutableState<Any?>,
    private val startingState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val errorMessage: MutableState<String?>,
) {
    suspend fun start() {
        // Passes the states positionally, with target and false last; the order must match
        // startCall's parameter list.
        startCall(
            videoCall, callScope, callParams, repository, callState, errorState, callHost, sessionState, callLink,
            pageState, imageState, loadingState, viewState, stateFlow, startingState, statusState, errorMessage,
            target, false
        )
    }
}
