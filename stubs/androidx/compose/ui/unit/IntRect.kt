// Replaces Compose UI's IntRect (not served): a rectangle in whole pixels.
package androidx.compose.ui.unit

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    /** The top left corner, packed as an IntOffset (x in the high half). */
    val topLeft: Long get() = (left.toLong() shl 32) or (top.toLong() and 0xffffffffL)
}
