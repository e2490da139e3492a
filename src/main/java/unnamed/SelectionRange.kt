package unnamed

/** A text range (a selection) packed as RangePacking does, start in the high half. */
class SelectionRange(@JvmField val packed: Long) {
    companion object {
        fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == range.toInt()

        /** Whether previous is the range. */
        fun matches(previous: SelectionRange?, range: Long): Boolean = previous != null && previous.packed == range

        /** matches, for a previous range held untyped. */
        fun isSame(previous: Any?, range: Long): Boolean = matches(previous as SelectionRange?, range)
    }
}

fun packRange(start: Int, end: Int): Long = RangePacking.pack(start, end)

/** TextRange(start, end) under the name its copy readers give it. */
fun rangeOf(start: Int, end: Int): TextSpan = RangePacking.pack(start, end)
