/*
 * Handles one pointer gesture in the Initial pass and ignores downs that are not touch or stylus.
 * It waits for release up to the long-press timeout. On timeout it launches onLongPress on the
 * dispatcher scope with a local pressed flow, then waits for the final up. That flow is reset to
 * false in finally however the gesture ends.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Обрабатывает один жест: при долгом нажатии пальцем или стилусом запускает
 * обработку долгого нажатия и ждёт отпускания. В конце флаг нажатия сбрасывается.
 */
internal suspend fun AwaitPointerEventScope.StateCollectCoroutine(
    dispatcher: CoroutineScope,
    target: LongPressTarget,
) {
    val pressed = MutableStateFlow(false)
    val timeoutMillis = viewConfiguration.longPressTimeoutMillis
    val pass = PointerEventPass.Initial
    // The Initial pass sees events before child handlers do.
    val type = awaitFirstDown(pass = pass).type
    if (type != PointerType.Touch && type != PointerType.Stylus) {
        return
    }

    try {
        try {
            // A release or cancellation within the timeout ends the gesture with no long press.
            withTimeout(timeoutMillis) {
                waitForUpOrCancellation(pass)
            }
        } catch (e: PointerEventTimeoutCancellationException) {
            // Палец удерживается дольше таймаута долгого нажатия
            dispatcher.launch(start = CoroutineStart.UNDISPATCHED) {
                onLongPress(pressed, target)
            }
            // A null result means the gesture was cancelled, so nothing is consumed.
            waitForUpOrCancellation(pass)?.consume()
        }
    } finally {
        // This reset also runs on cancellation, so the long-press handler sees false once the
        // gesture ends.
        pressed.value = false
    }
}
