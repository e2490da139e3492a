package unnamed

/**
 * Frame callbacks that wrap another, under their shrunk name. Kind 1 is withFrameMillis's: it hands
 * [block] the frame time in milliseconds.
 */
class fd1(@JvmField val block: (Long) -> Any?, @JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = block(frameTimeNanos / 1_000_000L)
}
