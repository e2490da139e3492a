package unnamed;

import android.content.ClipData;

/** A clip to put on the clipboard. */
public final class ClipPayload {
    public final ClipData clipData;

    public ClipPayload(ClipData clipData) {
        this.clipData = clipData;
    }
}
