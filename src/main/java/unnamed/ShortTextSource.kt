package unnamed

/** A line as a sequence of one piece (MultiActionFunction kind 2, for lines of up to 2048 chars). */
class ShortTextSource(private val text: String, @JvmField val kind: Int) : Sequence<String> {
    override fun iterator(): Iterator<String> = listOf(text).iterator()
}
