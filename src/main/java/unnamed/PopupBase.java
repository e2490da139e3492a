package unnamed;

import android.view.View;

/** A popup shown beside its anchor view. */
public abstract class PopupBase {
    public View anchorView;

    public abstract boolean isShowing();

    public abstract void dismiss();
}
