package unnamed

/**
 * A pointer's change in one event (PointerInputChange): its id, uptime, position (packed as an
 * Offset), whether it is down, and whether a handler consumed it.
 */
class PointerChange(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
) : TrackPoint() {
    private var consumed = false

    override fun getTime(): Long = uptime

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}
