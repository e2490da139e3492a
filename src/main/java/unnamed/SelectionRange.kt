package unnamed

/**
 * A selection (Selection): its start and end anchors and whether they are crossed, the end before
 * the start. A range of offsets alone (packed as RangePacking does, start in the high half) has
 * anchors with no direction.
 */
class SelectionRange(@JvmField val start: SelectionAnchor, @JvmField val end: SelectionAnchor, @JvmField val handlesCrossed: Boolean) {
    constructor(packed: Long) : this(SelectionAnchor(null, (packed shr 32).toInt(), 0L), SelectionAnchor(null, packed.toInt(), 0L),
        (packed shr 32).toInt() > packed.toInt())

    val packed: Long get() = packRange(start.offset, end.offset)

    companion object {
        fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == range.toInt()

        /** Whether previous is the range. */
        fun matches(previous: SelectionRange?, range: Long): Boolean = previous != null && previous.packed == range
    }
}

fun packRange(start: Int, end: Int): Long = RangePacking.pack(start, end)

/** TextRange(start, end) under the name its copy readers give it. */
fun rangeOf(start: Int, end: Int): TextSpan = RangePacking.pack(start, end)
