package unnamed

/**
 * A text field's touch gestures (its touch selection observer), positions in its text's
 * coordinates: a long press selects the word under it and its release shows the context menu; a
 * tap puts the cursor there, or ends a selection there.
 */
class TextDragObserver(private val manager: TextFieldState) {
    fun onStart(position: Long) {
        val value = manager.textFieldValue
        if (value.richText.text.isEmpty()) return
        manager.startSelection(false)
        manager.previousOffset = -1
        manager.layoutState = null
        TextFieldState.computeSelection(manager, TextFieldContent.copyOf(value, null, 0L, 1), position, true, false, SelectionAdjuster.Word, true)
        manager.dragStart = position
    }

    fun onStop() = manager.setCursorBlinking(true)

    fun onTap(position: Long) {
        val state = manager.selectionState ?: return
        if (state.handleState() == HandleMode.Selection) {
            manager.onDragSelection(PointOffset(position))
            return
        }
        val layout = state.layoutResult() ?: return
        // Over a placeholder (an empty field's), the end of the text.
        val offset = manager.offsetMapping.toOriginal(layout.offsetAt(position, true)).coerceAtMost(manager.textFieldValue.richText.text.length)
        manager.onSelectionChange(TextFieldContent.copyOf(manager.textFieldValue, null, rangeOf(offset, offset), 5))
        if (manager.textFieldValue.richText.text.isNotEmpty()) manager.setHandleMode(HandleMode.Cursor)
    }
}
