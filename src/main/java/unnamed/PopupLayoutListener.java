/*
 * A global layout listener that keeps a shown popup in step with its anchor. On each layout pass
 * it dismisses the popup if the anchor is null or not shown; otherwise it calls show again on the
 * popup's helpers. Variant 0 serves a ListPopup with several items, and any other variant serves a
 * DropdownPopup with one helper.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int variant;
    public final PopupBase popup;

    public PopupLayoutListener(PopupBase popup, int variant) {
        this.variant = variant;
        this.popup = popup;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int variant = this.variant;
        PopupBase popup = this.popup;
        switch (variant) {
            case 0:
                // The cast depends on the variant, so a popup of the other type throws
                // ClassCastException.
                ListPopup listPopup = (ListPopup) popup;
                ArrayList arrayList = listPopup.items;
                // Only the first item's helper is checked for dismissal, and an empty list skips
                // the whole update.
                if (listPopup.isShowing() && arrayList.size() > 0 && !((PopupItem) arrayList.get(0)).helper.dismissed) {
                    View view = listPopup.anchorView;
                    if (view == null || !view.isShown()) {
                        listPopup.dismiss();
                        return;
                    }
                    // Each item's helper is shown again, in list order.
                    int size = arrayList.size();
                    int index = 0;
                    while (index < size) {
                        Object item = arrayList.get(index);
                        index++;
                        ((PopupItem) item).helper.show();
                    }
                    return;
                }
                return;
            default:
                DropdownPopup dropdownPopup = (DropdownPopup) popup;
                PopupWindowHelper popupWindowHelper = dropdownPopup.helper;
                if (dropdownPopup.isShowing() && !popupWindowHelper.dismissed) {
                    View dropdownAnchor = dropdownPopup.anchorView;
                    // Same anchor rule as variant 0: a null or hidden anchor dismisses the popup
                    // instead of showing it again.
                    if (dropdownAnchor == null || !dropdownAnchor.isShown()) {
                        dropdownPopup.dismiss();
                        return;
                    }
                    popupWindowHelper.show();
                    return;
                }
                return;
        }
    }
}
