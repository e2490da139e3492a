// Replaces Compose UI's PointerEventPass (not served): the passes that a pointer event goes through the handlers in.
package androidx.compose.ui.input.pointer

enum class PointerEventPass { Initial, Main, Final }
