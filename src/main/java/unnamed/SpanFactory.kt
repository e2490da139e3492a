package unnamed

/** Makes text ranges (TextRange's constructor function). */
object SpanFactory {
    @JvmStatic
    fun create(start: Int, end: Int): TextSpan = RangePacking.pack(start, end)
}
