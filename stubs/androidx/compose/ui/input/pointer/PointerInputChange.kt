// Replaces Compose UI's PointerInputChange (not served): a pointer's change in one event (its id, position and time).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

class PointerInputChange(
    val pressed: Boolean,
    val type: PointerType,
    val id: Long = 0L,
    val position: Offset = Offset(0f, 0f),
    val uptimeMillis: Long = 0L,
) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}
