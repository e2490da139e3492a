package unnamed

/** Pointer ids (PointerId, a Long). */
object PointerIds {
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = first == second
}
