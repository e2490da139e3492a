package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Follows one pointer from its first down until it is lifted and reports a tap when the
 * pointer stayed within the touch slop and was released before the long-press timeout.
 */
class SelectionFlowCollector(
    val tracker: ProviderTracker,
    val callback: ClickCallback?,
) {

    suspend fun AwaitPointerEventScope.collect() {
        // The Initial pass with requireUnconsumed = false lets taps be seen even when children
        // consume the events.
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        var isClick = true

        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            // If the tracked pointer's change disappears, collection stops and no tap is reported.
            val change = event.changes.firstOrNull { it.id == down.id } ?: return
            val pressed = change.pressed

            // A second pointer or movement beyond the slop cancels the tap
            if (event.changes.size > 1 ||
                (change.position - down.position).getDistance() > viewConfiguration.touchSlop
            ) {
                isClick = false
            }
            // A tap fires only on release, before the long-press timeout, and only if the slop was
            // never exceeded.
            if (!pressed && isClick &&
                change.uptimeMillis - down.uptimeMillis < viewConfiguration.longPressTimeoutMillis
            ) {
                ProviderTracker.notifyTap(tracker)
                val action = callback
                if (action != null) {
                    (action as DefaultClickCallback).onClick()
                }
            }
            if (!pressed) return
        }
    }
}
