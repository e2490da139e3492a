package unnamed

/** Keys of the semantics actions. */
object ActionKeys {
    /** Scrolls by a packed offset: (offset, continuation) -> the consumed offset. */
    @JvmField
    val offsetAction = "ScrollByOffset"
}
