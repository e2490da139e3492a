package unnamed

/** LineBreak's names: its packed strategy, strictness and word break shown as a number. */
object LineBreakNames {
    @JvmStatic
    fun nameOf(value: Int): String = if (value == Int.MIN_VALUE) "Unspecified" else "LineBreak($value)"
}
