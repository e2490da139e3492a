package unnamed

/** A text field's offset mapping (ContentsProvider) as its selection manager holds it. */
typealias OffsetTranslator = ContentsProvider

/** The offset in the value's text of offset in the shown text. */
fun OffsetTranslator.map(offset: Int): Int = toOriginal(offset)
