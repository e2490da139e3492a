/*
 * Fetches the context's ClipboardManager system service once, at construction, and exposes it as a
 * final field.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

/** The platform clipboard of a context. */
public final class ClipboardHolder {
    public final ClipboardManager clipboardManager;

    public ClipboardHolder(Context context) {
        this.clipboardManager = context.getSystemService(ClipboardManager.class);
    }
}
