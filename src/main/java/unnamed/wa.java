package unnamed;

import android.view.ActionMode;

/** A text toolbar over a view's floating action mode: e its callback's state, h the action mode shown. */
public class wa {
    public lb3 e;
    public ActionMode h;
}
