package unnamed;

/**
 * The focused text field's state in its host (LegacyTextFieldState) under its shrunk name: q
 * whether it holds the focus, k the state of its handles, t and s whether its selection's start and
 * end handles show, j the text it shows, e and f the previewed deletion and selection ranges, u the
 * screen's onValueChange, r the runner of its IME actions, b its recompose scope. ClickLambda holds
 * its callbacks: 0 the focus, 1 a new value, 2 an IME action.
 */
public final class zu1 {
    public final ct2 b = new ct2();
    public ud j;
    public final fi2 k = new MutableStateValue(SelectionMode.None);
    public final fi2 q = new MutableStateValue(false);
    public final KeyboardActionRunner r;
    public final fi2 s = new MutableStateValue(false);
    public final fi2 t = new MutableStateValue(false);
    public final oa1 u;
    public long deletionPreview;
    public long selectionPreview;

    public zu1(KeyboardActionRunner r, oa1 u) {
        this.r = r;
        this.u = u;
    }

    /** The range that a deletion would take, shown while previewed (setDeletionPreviewHighlight). */
    public void e(long range) {
        deletionPreview = range;
    }

    /** The range that a selection would take, shown while previewed (setSelectionPreviewHighlight). */
    public void f(long range) {
        selectionPreview = range;
    }
}
