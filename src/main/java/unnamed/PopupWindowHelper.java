package unnamed;

import android.content.Context;
import android.widget.ListPopupWindow;

/** The list window of a menu popup; dismissed is set once it is dismissed, until shown again. */
public final class PopupWindowHelper extends ListPopupWindow {
    public boolean dismissed;

    public PopupWindowHelper(Context context, int styleAttr) {
        super(context, null, styleAttr);
    }

    @Override
    public final void show() {
        dismissed = false;
        super.show();
    }

    @Override
    public final void dismiss() {
        dismissed = true;
        super.dismiss();
    }
}
