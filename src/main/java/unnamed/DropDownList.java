package unnamed;

import android.content.Context;
import android.widget.ListView;

/** A popup's drop-down list: the hover runnable pending on it (DispatchRunnable2 kinds 1 and 3). */
public class DropDownList extends ListView {
    public Runnable hoverRunnable;

    public DropDownList(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
