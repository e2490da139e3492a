// Replaces androidx.appcompat.widget.Toolbar (AppCompat's action bar view): only the type that is
// named.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public Toolbar(Context context) {
        super(context);
    }
}
