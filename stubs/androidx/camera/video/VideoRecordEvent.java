// Replaces CameraX's VideoRecordEvent (not served): what a recording tells its listener; Finalize
// when it has ended, with the cause of an error.
package androidx.camera.video;

public abstract class VideoRecordEvent {
    public static final class Finalize extends VideoRecordEvent {
        private final Throwable cause;

        Finalize(Throwable cause) {
            this.cause = cause;
        }

        public boolean hasError() {
            return cause != null;
        }

        public Throwable getCause() {
            return cause;
        }
    }
}
