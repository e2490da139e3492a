package unnamed

/** What a laid-out text says of its characters. */
object LayoutQueries {
    /** The direction of the text at offset (the bidi run's). */
    @JvmStatic
    fun directionAt(layout: TextLayout, offset: Int): LayoutDirection =
        if (layout.paragraph.layout.isRtlCharAt(offset)) LayoutDirection.Rtl else LayoutDirection.Ltr
}
