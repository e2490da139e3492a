package unnamed

/** A text range (TextRange) as the long it packs into: start in the high half, end in the low. */
typealias TextSpan = Long

fun TextSpan(packed: Long): TextSpan = packed

val Long.Companion.ZERO: TextSpan get() = 0L

fun Long.Companion.isCollapsed(range: TextSpan): Boolean = range.collapsed

/** Whether the range runs backwards: its start after its end. */
fun Long.Companion.isReversed(range: TextSpan): Boolean = (range shr 32).toInt() > range.toInt()

fun Long.Companion.minOffset(range: TextSpan): Int = minOf((range shr 32).toInt(), range.toInt())

fun Long.Companion.spansEqual(a: TextSpan, b: TextSpan): Boolean = a == b

val TextSpan.packedValue: Long get() = this

val TextSpan.collapsed: Boolean get() = (this shr 32).toInt() == toInt()

val TextSpan.end: Int get() = toInt()
