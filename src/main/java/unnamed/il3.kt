package unnamed

/**
 * A text field's selection manager under its shrunk name (ShareCoroutine's EventStream; the first
 * commit's is TextFieldState): showSelectionToolbar() shows the copy/cut/paste toolbar.
 */
interface il3 {
    fun showSelectionToolbar()

    /** What the field's disposer calls as it leaves the composition. */
    fun n()
}
