// Replaces Compose UI's PointerEvent (not served): one event with the changes of its pointers.
package androidx.compose.ui.input.pointer

class PointerEvent(val changes: List<PointerInputChange>)
