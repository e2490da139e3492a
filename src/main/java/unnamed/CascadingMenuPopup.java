package unnamed;

import android.content.Context;
import android.view.View;

/** The cascading menu popup that PopupMenuHelper builds (see ListPopup). */
public final class CascadingMenuPopup extends ListPopup {
    public CascadingMenuPopup(Context context, MenuBuilder menu, View anchorView, int styleAttr, boolean overflowOnly) {
        super(context, menu, anchorView, styleAttr, overflowOnly);
    }
}
