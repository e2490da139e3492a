/*
 * Wraps a PopupWindowHelper for one menu. show configures and places it by the anchor and offsets,
 * then listens to the anchor's layouts; a dismissal, from the window or through closeMenu, ends in
 * onDismiss, which removes that listener and reports closed. closingAll carries closeMenu's flag
 * through to that report and stays true until closeMenu sets it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * Shows a menu in one list window by its anchor, kept in place after each layout
 * (PopupLayoutListener); a submenu opens in a popup of its own in its place.
 */
public class DropdownPopup extends MenuPopup implements PopupWindow.OnDismissListener {
    public final PopupWindowHelper helper;
    final PopupLayoutListener layoutListener = new PopupLayoutListener(this, 1);
    ViewTreeObserver observer;
    private boolean closingAll = true;

    public DropdownPopup(Context context, View anchorView, int styleAttr, boolean overflowOnly) {
        super(context, anchorView, styleAttr, overflowOnly);
        helper = new PopupWindowHelper(context, styleAttr);
        helper.setOnDismissListener(this);
    }

    @Override
    public final boolean isShowing() {
        // A helper already marked dismissed counts as not showing, even while its window still
        // reports showing.
        return !helper.dismissed && helper.isShowing();
    }

    @Override
    public final void show() {
        // A second show does nothing, so the layout listener is added once per showing.
        if (isShowing()) {
            return;
        }
        if (anchorView == null) {
            throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
        }
        configure(helper, menu);
        helper.setAnchorView(anchorView);
        helper.setHorizontalOffset(horizontalOffset);
        helper.setVerticalOffset(verticalOffset);
        helper.show();
        // The observer is kept so onDismiss can remove the same listener from it.
        observer = anchorView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public final void dismiss() {
        if (isShowing()) {
            helper.dismiss();
        }
    }

    @Override
    final void closeMenu(MenuBuilder closing, boolean allMenusAreClosing) {
        // Stored before dismissing, so onDismiss can report this flag through closed.
        closingAll = allMenusAreClosing;
        dismiss();
    }

    @Override
    public final void onDismiss() {
        // A tree observer that has died can no longer remove listeners, so a fresh one is taken
        // from the anchor.
        if (!observer.isAlive()) {
            observer = anchorView.getViewTreeObserver();
        }
        observer.removeOnGlobalLayoutListener(layoutListener);
        closed(closingAll);
    }

    /** The submenu replaces this popup; whoever heard of this popup's end hears of the submenu's. */
    @Override
    final void openSubMenu(SubMenuModel subMenu) {
        PopupMenuHelper subPopup = new PopupMenuHelper(context, subMenu, anchorView, overflowOnly, styleAttr, 0);
        // The callbacks are handed to the submenu, and touchListener is cleared before this menu
        // closes, so the listener belongs to one popup at a time.
        subPopup.presenterCallback = presenterCallback;
        subPopup.dismissListener = touchListener;
        touchListener = null;
        menu.close(false);
        subPopup.showAt(horizontalOffset, verticalOffset, true, showTitle);
    }
}
