/*
 * Writes a payload's ClipData to the ClipboardManager held by ClipboardHolder, and clears the
 * clipboard when the payload is null.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;

public final class ClipboardWriter implements ClipSink {
    public final ClipboardHolder holder;

    public ClipboardWriter(ClipboardHolder clipboardHolder) {
        this.holder = clipboardHolder;
    }

    public final void setClip(ClipPayload clipPayload) {
        ClipboardManager clipboardManager = this.holder.clipboardManager;
        if (clipPayload == null) {
            // clearPrimaryClip exists only from API 28; older versions instead overwrite the clip
            // with an empty plain-text entry.
            if (Build.VERSION.SDK_INT >= 28) {
                clipboardManager.clearPrimaryClip();
            } else {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } else {
            clipboardManager.setPrimaryClip(clipPayload.clipData);
        }
    }
}
