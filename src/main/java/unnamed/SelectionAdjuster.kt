package unnamed

/** Turns a selection gesture into the selection it makes (SelectionAdjustment). */
fun interface SelectionAdjuster {
    fun adjust(layout: SelectionLayoutState): SelectionBounds

    companion object {
        /** Each end on the boundary of the word that it lies in (TaggedSingleton: a laid-out text's word around an offset). */
        @JvmField
        val Word = boundaries(TaggedSingleton.SINGLETON_1)

        /**
         * The start at the start of its boundary and the end at the end of its own, swapped when
         * the handles are crossed.
         */
        fun boundaries(boundary: SpanStartProvider) = SelectionAdjuster { layout ->
            val info = layout.info
            val crossed = layout.crossed
            fun anchor(offset: Int, isStart: Boolean): SelectionAnchor {
                val range = boundary.getSpanStart(info.textLayout, offset)
                val edge = if (isStart xor crossed) (range shr 32).toInt() else range.toInt()
                return SelectionAnchor(LayoutQueries.directionAt(info.textLayout, edge), edge, info.selectableId)
            }
            SelectionBounds(anchor(info.rawStartHandleOffset, true), anchor(info.rawEndHandleOffset, false), crossed)
        }
    }
}
