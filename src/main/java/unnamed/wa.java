package unnamed;

/** The text toolbar (an action mode) under its shrunk name: e its menu state, h the action mode shown. */
public final class wa {
    public lb3 e;
    public android.view.ActionMode h;
}
