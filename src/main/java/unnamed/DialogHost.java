package unnamed;

import android.content.DialogInterface;

/** A dialog with its dismiss listener (DispatchRunnable2 kind 2 tells the listener). */
public final class DialogHost {
    public final DialogInterface dialog;
    public final DialogInterface.OnDismissListener dismissListener;

    public DialogHost(DialogInterface dialog, DialogInterface.OnDismissListener dismissListener) {
        this.dialog = dialog;
        this.dismissListener = dismissListener;
    }
}
