package unnamed

/** Where the selection handles of a laid-out text go. */
object SelectionGeometry {
    /**
     * The packed position of the handle at offset: at the offset's horizontal position, on the
     * bottom of its line, within the text's bounds.
     */
    @JvmStatic
    fun handlePosition(layout: TextLayout, offset: Int, isStart: Boolean, crossed: Boolean): Long {
        val text = layout.paragraph.layout
        val line = text.getLineForOffset(offset)
        val x = layout.paragraph.primaryHorizontal(offset, !(isStart xor crossed)).coerceIn(0f, text.width.toFloat())
        return GraphicsContext2.offset(x, layout.paragraph.lineBottom(line))
    }
}
