package unnamed;

import android.content.Context;
import android.view.View;

/** The cascading menu popup that PopupMenuHelper builds (see ListPopup). */
public final class CascadingMenuPopup extends ListPopup {
    /** True while a submenu closes to make way for another (DeferredTask kind 0). */
    public boolean ignoreClose;

    public CascadingMenuPopup(Context context, MenuBuilder menu, View anchorView, int styleAttr, boolean overflowOnly) {
        super(context, menu, anchorView, styleAttr, overflowOnly);
    }
}
