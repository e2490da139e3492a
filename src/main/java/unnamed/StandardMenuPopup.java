package unnamed;

import android.content.Context;
import android.view.View;

/** The one-window menu popup that PopupMenuHelper builds (see DropdownPopup). */
public final class StandardMenuPopup extends DropdownPopup {
    public StandardMenuPopup(Context context, View anchorView, int styleAttr, boolean overflowOnly) {
        super(context, anchorView, styleAttr, overflowOnly);
    }
}
