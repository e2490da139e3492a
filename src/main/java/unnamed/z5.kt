package unnamed

/** Frame callbacks under their shrunk name: U waits for the frame only and gives Unit. */
object z5 {
    @JvmField
    val U: (Long) -> Any? = { Unit }
}
