/*
 * Lazily builds, caches and shows a menu popup for an anchor view. Creation picks between two
 * popup kinds by comparing the display's smaller real dimension with a resource threshold, then
 * copies the helper's menu, touch listener, anchor, callback, overlap and gravity into the popup.
 * showAt positions and shows the cached popup. dismiss either dismisses a showing popup or, when
 * none is showing, drops the cache and notifies the dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.galvivex.salom.R;

import java.lang.reflect.Field;

public class PopupMenuHelper {
    public final Context context;
    public final MenuBuilder menu;
    public View anchorView;
    public final boolean hasOverflowButton;
    public final int popupStyleAttr;
    public final ForwardingTouchListener touchListener;
    public PresenterCallback presenterCallback;
    public MenuPopup popup;
    public PopupWindow.OnDismissListener dismissListener;
    public int gravity;
    public boolean overlapAnchor;

    public PopupMenuHelper(Context context, MenuBuilder menuBuilder, View anchorView, boolean hasOverflowButton, int popupStyleAttr, int popupStyleRes) {
        // 8388611 is Gravity.START.
        this.gravity = 8388611;
        touchListener = new ForwardingTouchListener(this);
        this.context = context;
        menu = menuBuilder;
        this.anchorView = anchorView;
        this.hasOverflowButton = hasOverflowButton;
        this.popupStyleAttr = popupStyleAttr;
    }

    public final MenuPopup getPopup() {
        MenuPopup popup = this.popup;
        if (popup == null) {
            Context context = this.context;
            Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            MenuPopup standardMenuPopup;
            // Uses the smaller side of the real screen size, so rotation does not change the
            // choice.
            int smallestDimension = Math.min(point.x, point.y);
            int minWidth = context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
            Context menuContext = this.context;
            // At or above the threshold the standard popup is built; below it, the cascading
            // popup, which also gets the menu at construction.
            if (smallestDimension >= minWidth) {
                View anchor = this.anchorView;
                int i = this.popupStyleAttr;
                boolean z = this.hasOverflowButton;
                standardMenuPopup = new StandardMenuPopup(menuContext, anchor, i, z);
            } else {
                View view = this.anchorView;
                int i2 = this.popupStyleAttr;
                boolean z2 = this.hasOverflowButton;
                MenuBuilder builder = this.menu;
                standardMenuPopup = new CascadingMenuPopup(menuContext, builder, view, i2, z2);
            }
            // Settings are copied only at creation, so later changes to gravity, overlap or
            // callback do not reach an already cached popup.
            standardMenuPopup.setMenu(this.menu);
            standardMenuPopup.setTouchListener(this.touchListener);
            standardMenuPopup.setAnchorView(this.anchorView);
            standardMenuPopup.setPresenterCallback(this.presenterCallback);
            standardMenuPopup.setOverlapAnchor(this.overlapAnchor);
            standardMenuPopup.setGravity(this.gravity);
            this.popup = standardMenuPopup;
            popup = standardMenuPopup;
        }
        return popup;
    }

    public final boolean isShowing() {
        MenuPopup popup = this.popup;
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        MenuPopup popup = this.popup;
        if (popup != null && popup.isShowing()) {
            // Its dismissal calls back here, no longer showing.
            popup.dismiss();
            return;
        }
        // Dropping the cache makes the next getPopup rebuild the popup with the current settings.
        this.popup = null;
        PopupWindow.OnDismissListener listener = this.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean overlapAnchor, boolean forceShowIcon) {
        MenuPopup popup = getPopup();
        popup.setShowTitle(forceShowIcon);
        // Offsets and epicenter are set only for overlapAnchor; otherwise the popup is shown
        // without setting them here.
        if (overlapAnchor) {
            int i4 = this.gravity;
            View anchor = this.anchorView;
            Field field = ReflectionCache.field;
            // When gravity resolves to right for the anchor's layout direction, x shifts left by
            // the anchor width; e.g. START in a right-to-left layout resolves to right.
            if ((Gravity.getAbsoluteGravity(i4, anchor.getLayoutDirection()) & 7) == 5) {
                x -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            // Half of a 48dp touch target around the requested point
            int halfSize = (int) (this.context.getResources().getDisplayMetrics().density * 48.0F / 2.0F);
            // A square around the offset point; e.g. density 2 gives halfSize 48, and x 100, y 200
            // give the rect 52,152 to 148,248.
            popup.epicenter = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        popup.show();
    }
}
