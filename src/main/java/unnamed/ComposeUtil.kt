package unnamed

/** Pointer change checks. */
object ComposeUtil {
    @JvmStatic
    fun isUp(change: PointerChange): Boolean = !change.pressed

    /** Whether the change lies outside size (an IntSize) widened by extended (a Size) on each side. */
    @JvmStatic
    fun isOutside(change: PointerChange, size: Long, extended: Long): Boolean {
        val x = Float.fromBits((change.position shr 32).toInt())
        val y = Float.fromBits(change.position.toInt())
        val padX = Float.fromBits((extended shr 32).toInt())
        val padY = Float.fromBits(extended.toInt())
        return x < -padX || x > (size shr 32).toInt() + padX || y < -padY || y > size.toInt() + padY
    }
}
