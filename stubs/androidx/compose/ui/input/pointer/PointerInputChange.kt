// Replaces Compose UI's PointerInputChange (not served): a pointer's change in one event.
package androidx.compose.ui.input.pointer

class PointerInputChange(val pressed: Boolean, val type: PointerType) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}
