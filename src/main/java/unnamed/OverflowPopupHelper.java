/*
 * A popup helper for an overflow menu owner. Its two constructors select variant 0 for a submenu
 * and variant 1 for the owner's menu. Both hand the owner's callback to the helper and, if a popup
 * already exists, to that popup. dismiss clears the owner's matching popup reference before
 * delegating to the base class.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.galvivex.salom.R;

public final class OverflowPopupHelper extends PopupMenuHelper {
    public final int variant;
    public final OverflowOwner owner;

    public OverflowPopupHelper(OverflowOwner overflowOwner, Context context, SubMenuModel subMenu, View view) {
        super(context, subMenu, view, false, R.attr.actionOverflowMenuStyle, 0);
        this.variant = 0;
        this.owner = overflowOwner;
        // Unless bit 32 of the submenu's menu flags is set, the popup anchors to the owner's
        // buttonView, or to fallbackView when buttonView is null.
        if ((subMenu.menu.flags & 32) != 32) {
            View buttonView = overflowOwner.buttonView;
            this.anchorView = buttonView == null ? overflowOwner.fallbackView : buttonView;
        }
        PopupCallback popupCallback = overflowOwner.callback;
        this.presenterCallback = popupCallback;
        MenuPopupView menuPopup = this.popup;
        // The callback is stored in presenterCallback and is also set directly on the popup, but
        // only if a popup already exists.
        if (menuPopup != null) {
            menuPopup.setCallback(popupCallback);
        }
    }

    @Override
    public final void dismiss() {
        int variant = this.variant;
        OverflowOwner overflowOwner = this.owner;
        // Variant 0 clears overflowPopup. Variant 1 first closes the owner's menu with true when a
        // menu is present, then clears activePopup. Either way, the owner's field no longer refers
        // to this helper after dismissal.
        switch (variant) {
            case 0:
                overflowOwner.overflowPopup = null;
                super.dismiss();
                break;
            default:
                MenuModel menu = overflowOwner.menu;
                if (menu != null) {
                    menu.close(true);
                }
                overflowOwner.activePopup = null;
                super.dismiss();
                break;
        }
    }

    public OverflowPopupHelper(OverflowOwner overflowOwner, Context context, MenuModel menu, View view) {
        // For the owner's menu, true is passed where the submenu constructor passes false, and the
        // gravity is set explicitly below.
        super(context, menu, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.variant = 1;
        this.owner = overflowOwner;
        // Gravity.END
        this.gravity = 8388613;
        PopupCallback popupCallback = overflowOwner.callback;
        this.presenterCallback = popupCallback;
        MenuPopupView menuPopup = this.popup;
        if (menuPopup != null) {
            menuPopup.setCallback(popupCallback);
        }
    }
}
