package unnamed

/**
 * Копирует выделенный текст в буфер обмена и, если [navigateToTranslate],
 * снимает выделение, оставляя курсор в конце бывшего выделения.
 */
internal suspend fun timedRefresh(
    owner: TextFieldState, navigateToTranslate: Boolean
) {
    // With nothing selected, the clipboard is left untouched.
    if (owner.currentValue().selection.collapsed) return

    owner.clipboard?.let { (it as PlatformClipboard).setClip(toClipEntry(selectedText(owner.currentValue()))) }

    if (navigateToTranslate) {
        // The selection collapses to its end, so 3..7 becomes 7..7.
        val cursor = maxOf((owner.currentValue().selection shr 32).toInt(), owner.currentValue().selection.end)
        val newValue = TextFieldState.createValue(
            owner.currentValue().text,
            rangeOf(cursor, cursor)
        )
        owner.onValueChange.invoke(newValue)
        // lastSelection is kept equal to the value passed to onValueChange.
        owner.lastSelection = newValue.selection
        owner.updateSelectionMode(SelectionMode.None)
    }
}
