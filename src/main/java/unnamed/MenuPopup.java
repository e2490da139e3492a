package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

/**
 * A popup that shows a menu in list windows by its anchor. A tap on an item with a submenu opens
 * the submenu; on another enabled item it runs the item's action and closes the menu. Once the
 * popup is gone, its presenter callback and dismiss listener (touchListener) hear of it.
 */
public abstract class MenuPopup extends PopupBase implements MenuPopupView {
    public final Context context;
    public final int styleAttr;
    public final boolean overflowOnly;
    public MenuBuilder menu;
    public PopupWindow.OnDismissListener touchListener;
    public PresenterCallback presenterCallback;
    public boolean overlapAnchor;
    public int gravity = Gravity.START;
    public boolean showTitle;
    public int horizontalOffset;
    public int verticalOffset;
    public Rect epicenter;

    protected MenuPopup(Context context, View anchorView, int styleAttr, boolean overflowOnly) {
        this.context = context;
        this.anchorView = anchorView;
        this.styleAttr = styleAttr;
        this.overflowOnly = overflowOnly;
    }

    public abstract void show();

    abstract void openSubMenu(SubMenuModel subMenu);

    public final void setMenu(MenuBuilder menu) {
        this.menu = menu;
    }

    public final void setTouchListener(PopupWindow.OnDismissListener listener) {
        this.touchListener = listener;
    }

    public final void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public final void setPresenterCallback(PresenterCallback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public final void setCallback(PopupCallback callback) {
        this.presenterCallback = callback;
    }

    public final void setOverlapAnchor(boolean overlapAnchor) {
        this.overlapAnchor = overlapAnchor;
    }

    public final void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public final void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public final void setHorizontalOffset(int offset) {
        this.horizontalOffset = offset;
    }

    public final void setVerticalOffset(int offset) {
        this.verticalOffset = offset;
    }

    /** A menu shown here closes (MenuBuilder.close). */
    void closeMenu(MenuBuilder closing, boolean allMenusAreClosing) {
        dismiss();
    }

    /** Sets a window up to show the items of shown. */
    final void configure(PopupWindowHelper window, MenuBuilder shown) {
        window.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, shown.items));
        window.setOnItemClickListener((parent, view, position, id) -> itemClicked(shown.items.get(position)));
        window.setDropDownGravity(gravity);
        window.setOverlapAnchor(overlapAnchor);
        window.setEpicenterBounds(epicenter);
        window.setModal(true);
        if (!shown.shownIn.contains(this)) {
            shown.shownIn.add(this);
        }
    }

    final void itemClicked(MenuEntry entry) {
        if (!entry.enabled) {
            return;
        }
        if (entry.subMenu != null) {
            openSubMenu(entry.subMenu);
            return;
        }
        if (entry.action != null) {
            entry.action.run();
        }
        menu.close(true);
    }

    /** The popup's windows are gone. */
    final void closed(boolean allMenusAreClosing) {
        menu.shownIn.remove(this);
        if (presenterCallback != null) {
            presenterCallback.onCloseMenu(menu, allMenusAreClosing);
        }
        if (touchListener != null) {
            touchListener.onDismiss();
        }
    }
}
