/*
 * An abstract dialog cancel listener that passes null to ListenerBase and defines no onCancel of
 * its own.
 */
package unnamed;

import android.content.DialogInterface;

public abstract class CancelableSheetBase extends ListenerBase implements DialogInterface.OnCancelListener {
    protected CancelableSheetBase() {
        super(null);
    }
}
