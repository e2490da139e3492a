package unnamed;

/**
 * The focused text field's state in its host (LegacyTextFieldState) under its shrunk name: q
 * whether it holds the focus, k the state of its handles, t and s whether its selection's start and
 * end handles show, j the text it shows, e and f the previewed deletion and selection ranges, u the
 * screen's onValueChange, r the runner of its IME actions, b its recompose scope. ClickLambda holds
 * its callbacks: 0 the focus, 1 a new value, 2 an IME action. A field that lays its text out through
 * CursorLambda keeps it here: its text and look (textDelegate), the layout and where it is placed.
 */
public final class zu1 implements HandleStateHolder {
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
    /** Whether the last selection gesture was a touch (isInTouchMode), the toolbar shows, the cursor's handle shows. */
    public final fi2 touchMode = new MutableStateValue(true);
    public final fi2 toolbarShown = new MutableStateValue(false);
    public final fi2 cursorHandleVisible = new MutableStateValue(false);
    public TextPolicy textDelegate;
    public LayoutResult layout;
    public PlacementCoordinates placed;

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

    public boolean isFocused() {
        return (Boolean) q.getValue();
    }

    public LayoutResult layoutResult() {
        return layout;
    }

    /** What the text is laid out from. */
    public TextLayoutInput getSource() {
        return new TextLayoutInput(new RichText(textDelegate == null ? "" : textDelegate.text));
    }

    @Override
    public SelectionMode handleState() {
        return (SelectionMode) k.getValue();
    }

    @Override
    public PlacementCoordinates coordinates() {
        return placed;
    }
}
