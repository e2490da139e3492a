package unnamed

/** A text in a selection container: the text and its layout (a TextLayout, null before it is laid out). */
interface SelectableText {
    fun text(): CharSequence

    val layoutProvider: () -> Any?
}
