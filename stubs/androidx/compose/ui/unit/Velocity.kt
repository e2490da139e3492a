// Replaces Compose UI's Velocity (not served): a 2D velocity in px/s, x and y packed as float bits.
package androidx.compose.ui.unit

@JvmInline
value class Velocity(val packedValue: Long) {
    companion object {
        val Zero = Velocity(0L)
    }
}
