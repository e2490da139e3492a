// Replaces Compose UI's ViewConfiguration (not served): the platform's gesture timings and touch slop.
package androidx.compose.ui.platform

interface ViewConfiguration {
    val longPressTimeoutMillis: Long

    /** How far a pointer may move, in pixels, before it is a drag rather than a tap. */
    val touchSlop: Float
}
