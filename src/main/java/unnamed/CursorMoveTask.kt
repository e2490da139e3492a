package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A text field's paste (kind 0: the clipboard's text in place of the selection) or cut (kind 1:
 * the selection to the clipboard and out of the text); the cursor then follows what was put in.
 */
class CursorMoveTask(private val manager: TextFieldState, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = manager.textFieldValue
        val text = value.richText.text
        val start = TextSpan.minOffset(value.selection)
        val end = maxOf((value.selection shr 32).toInt(), value.selection.toInt())
        val inserted = if (kind == 0) {
            (manager.clipboard as AndroidClipboard?)?.platform?.manager?.primaryClip?.getItemAt(0)?.text?.toString() ?: return
        } else {
            if (value.selection.collapsed) return
            manager.clipboard?.setClip(toClipEntry(selectedText(value)))
            ""
        }
        val cursor = start + inserted.length
        manager.onSelectionChange(TextFieldState.newTextFieldValue(RichText(text.substring(0, start) + inserted + text.substring(end)), rangeOf(cursor, cursor)))
        manager.setHandleMode(HandleMode.None)
    }
}
