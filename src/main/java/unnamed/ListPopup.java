package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Shows a menu in a list window by its anchor; a submenu opens in another window beside the one
 * it is in (items: the open windows, outermost first). The windows are kept in place after each
 * layout (PopupLayoutListener).
 */
public class ListPopup extends MenuPopup {
    public final ArrayList<PopupItem> items = new ArrayList<>();
    final PopupLayoutListener layoutListener = new PopupLayoutListener(this, 0);
    ViewTreeObserver observer;
    private boolean closingAll = true;

    public ListPopup(Context context, MenuBuilder menu, View anchorView, int styleAttr, boolean overflowOnly) {
        super(context, anchorView, styleAttr, overflowOnly);
        this.menu = menu;
    }

    @Override
    public final boolean isShowing() {
        return items.size() > 0 && items.get(0).helper.isShowing();
    }

    @Override
    public final void show() {
        if (isShowing()) {
            return;
        }
        if (anchorView == null) {
            throw new IllegalStateException("CascadingMenuPopup cannot be used without an anchor");
        }
        open(menu, anchorView, horizontalOffset, verticalOffset);
        observer = anchorView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(layoutListener);
    }

    private void open(MenuBuilder shown, View anchor, int x, int y) {
        PopupWindowHelper window = new PopupWindowHelper(context, styleAttr);
        configure(window, shown);
        window.setAnchorView(anchor);
        window.setHorizontalOffset(x);
        window.setVerticalOffset(y);
        PopupItem item = new PopupItem(window, shown);
        window.setOnDismissListener(() -> windowDismissed(item));
        items.add(item);
        window.show();
    }

    /** Beside the last window, its top at the top of that window's list. */
    @Override
    final void openSubMenu(SubMenuModel subMenu) {
        ListView list = items.get(items.size() - 1).helper.getListView();
        open(subMenu, list, list.getWidth(), -list.getHeight());
    }

    @Override
    public final void dismiss() {
        for (int i = items.size() - 1; i >= 0; i--) {
            items.get(i).helper.dismiss();
        }
    }

    /** The window of closing and the ones opened from it go; with allMenusAreClosing, all of them. */
    @Override
    final void closeMenu(MenuBuilder closing, boolean allMenusAreClosing) {
        int at = 0;
        while (at < items.size() && items.get(at).menu != closing) {
            at++;
        }
        closingAll = allMenusAreClosing;
        for (int i = items.size() - 1; i >= (allMenusAreClosing ? 0 : at); i--) {
            items.get(i).helper.dismiss();
        }
    }

    private void windowDismissed(PopupItem item) {
        items.remove(item);
        if (item.menu != menu) {
            item.menu.shownIn.remove(this);
        }
        if (items.isEmpty()) {
            if (!observer.isAlive()) {
                observer = anchorView.getViewTreeObserver();
            }
            observer.removeOnGlobalLayoutListener(layoutListener);
            closed(closingAll);
        }
    }
}
