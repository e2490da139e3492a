package unnamed

/** Maps an offset in a text field's shown text to the offset in its value's text. */
interface OffsetTranslator {
    fun map(offset: Int): Int
}
