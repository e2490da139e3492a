// Replaces androidx.appcompat.widget.ActionMenuView (AppCompat's menu view of an action bar): only
// the type that is named.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    /** The overflow presenter (AppCompat's mPresenter under its shrunk name). */
    public unnamed.OverflowPresenter j0;

    public ActionMenuView(Context context) {
        super(context);
    }
}
