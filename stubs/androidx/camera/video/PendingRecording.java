// Replaces CameraX's PendingRecording (not served): a recording to start, into its file.
package androidx.camera.video;

import androidx.core.util.Consumer;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.concurrent.Executor;

public final class PendingRecording {
    private final Recorder recorder;
    private final FileOutputOptions options;

    PendingRecording(Recorder recorder, FileOutputOptions options) {
        this.recorder = recorder;
        this.options = options;
    }

    /** The device's microphone is not recorded here: the stand-in camera gives frames only. */
    public PendingRecording withAudioEnabled() {
        return this;
    }

    public Recording start(Executor executor, Consumer<VideoRecordEvent> listener) {
        if (recorder.active != null) {
            throw new IllegalStateException("A recording is already in progress");
        }
        try {
            recorder.active = new Recording(recorder, new FileOutputStream(options.file), executor, listener);
        } catch (FileNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        return recorder.active;
    }
}
