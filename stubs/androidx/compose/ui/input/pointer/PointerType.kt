// Replaces Compose UI's PointerType (not served): what made a pointer's input.
package androidx.compose.ui.input.pointer

enum class PointerType { Unknown, Touch, Mouse, Stylus, Eraser }
