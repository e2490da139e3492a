/*
 * Wraps an ArrayMap of tags, with EMPTY sharing one empty map. toString returns a fixed string,
 * not the map contents.
 */
package unnamed;

import android.util.ArrayMap;

public class CaptureRequestTags {
    public static final CaptureRequestTags EMPTY = new CaptureRequestTags(new ArrayMap());
    public final ArrayMap tags;

    public CaptureRequestTags(ArrayMap tags) {
        this.tags = tags;
    }

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
