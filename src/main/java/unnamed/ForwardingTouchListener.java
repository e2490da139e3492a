package unnamed;

import android.widget.PopupWindow;

/** Tells a PopupMenuHelper that its popup was dismissed. */
public final class ForwardingTouchListener implements PopupWindow.OnDismissListener {
    public final PopupMenuHelper helper;

    public ForwardingTouchListener(PopupMenuHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onDismiss() {
        helper.dismiss();
    }
}
