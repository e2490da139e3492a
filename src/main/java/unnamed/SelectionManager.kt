package unnamed

/**
 * A text field's selection manager as a suggested selection reaches it (UpdateProgressCoroutine's
 * kind 0): the field's value, the mapping of its shown offsets back to the value's, where a new
 * value goes and the selection last set. The first commit's manager is TextFieldState (pending);
 * nothing in the build makes one yet.
 */
interface SelectionManager {
    val value: TextFieldContent
    val offsetMapping: OffsetTranslator
    val onValueChange: (TextFieldContent) -> Unit
    var previousSelection: SelectionRange?

    companion object {
        fun createValue(content: RichText, range: Long): TextFieldContent = TextFieldContent(content, range)
    }
}
