package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * CallStartTask's call: an outgoing call to the chat's peer through CallStarter, unless one is
 * already starting (startingState holds the target while it starts; restart starts it anyway).
 */
suspend fun startCall(
    videoCall: Boolean, scope: CoroutineScope, callParams: CallParams, client: ApiClient, callState: MutableState<CallPresentation?>,
    errorState: MutableState<String?>, context: Context, sessionState: MutableState<Any?>, timer: CallTimer, pageState: MutableState<Any?>,
    imageState: MutableState<Any?>, loadingState: MutableState<Any?>, viewState: MutableState<Any?>, stateFlow: MutableState<Any?>,
    startingState: MutableState<Any?>, statusState: MutableState<Any?>, errorMessage: MutableState<String?>, target: Any?, restart: Boolean,
) {
    if (startingState.value != null && !restart) return
    startingState.value = target ?: callParams
    CallStarter(client, callParams, videoCall, callState, errorState, scope, context, sessionState, pageState, imageState, loadingState, viewState,
        stateFlow, timer, statusState, errorMessage, startingState).start()
}
