package unnamed

/** Reads of a pointer event. */
object PointerEvents {
    /** Whether the pointer id is no longer down in event. */
    @JvmStatic
    fun isPointerUp(event: PointerEventData?, id: Long): Boolean =
        event!!.changes.firstOrNull { it.id == id }?.pressed != true
}
