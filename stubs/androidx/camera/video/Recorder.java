// Replaces CameraX's Recorder (not served): records the frames of the camera it is bound to (through
// a VideoCapture) into a file, one recording at a time.
package androidx.camera.video;

import android.content.Context;

public final class Recorder {
    /** The recording that takes the frames now, or null. */
    Recording active;

    public PendingRecording prepareRecording(Context context, FileOutputOptions options) {
        return new PendingRecording(this, options);
    }

    public static final class Builder {
        public Recorder build() {
            return new Recorder();
        }
    }
}
