package unnamed

import android.content.ClipData

/**
 * A text field's selection manager (TextFieldState) under the names that a suggested selection
 * (UpdateProgressCoroutine's kind 0) and the copy (timedRefresh) give its members.
 */
typealias SelectionManager = TextFieldState

val SelectionManager.value: TextFieldContent get() = textFieldValue

fun SelectionManager.currentValue(): TextFieldContent = textFieldValue

val SelectionManager.onValueChange: (TextFieldContent) -> Unit get() = onSelectionChange

var SelectionManager.previousSelection: SelectionRange?
    get() = lastSelection?.let { SelectionRange(it) }
    set(range) {
        lastSelection = range?.packed
    }

fun SelectionManager.updateSelectionMode(mode: SelectionMode) = setHandleMode(mode)

fun TextFieldState.Companion.createValue(content: RichText, range: Long): TextFieldContent = TextFieldState.newTextFieldValue(content, range)

/** The selected part of a value's text. */
fun selectedText(value: TextFieldContent): RichText {
    val selection = value.selection
    return RichText(value.richText.text.substring(TextSpan.minOffset(selection), maxOf((selection shr 32).toInt(), selection.toInt())))
}

/** A text as a clip for the clipboard (toClipEntry). */
fun toClipEntry(text: RichText): ClipPayload = ClipPayload(ClipData.newPlainText("", text.text))
