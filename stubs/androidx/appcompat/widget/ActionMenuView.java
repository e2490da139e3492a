// Replaces androidx.appcompat.widget.ActionMenuView (AppCompat's menu view of an action bar): only
// the type that is named.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public ActionMenuView(Context context) {
        super(context);
    }
}
