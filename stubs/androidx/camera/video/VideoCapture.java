// Replaces CameraX's VideoCapture (not served): the use case that hands a bound camera's frames to
// its output, a Recorder.
package androidx.camera.video;

import androidx.camera.core.UseCase;

public final class VideoCapture<T> extends UseCase {
    private final T output;

    private VideoCapture(T output) {
        this.output = output;
    }

    public static <T> VideoCapture<T> withOutput(T output) {
        return new VideoCapture<>(output);
    }

    @Override
    public void onFrame(byte[] frame) {
        Recording active = ((Recorder) output).active;
        if (active != null) {
            active.write(frame);
        }
    }
}
