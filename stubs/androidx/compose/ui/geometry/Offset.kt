// Replaces Compose UI's Offset (not served): a position or a distance in pixels.
package androidx.compose.ui.geometry

import kotlin.math.hypot

data class Offset(val x: Float, val y: Float) {
    operator fun minus(other: Offset): Offset = Offset(x - other.x, y - other.y)

    fun getDistance(): Float = hypot(x, y)
}
