// Replaces androidx.appcompat.widget.Toolbar (AppCompat's action bar view): only the type that is
// named.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    /** The menu view (AppCompat's mMenuView under its shrunk name). */
    public ActionMenuView a;

    public Toolbar(Context context) {
        super(context);
    }
}
