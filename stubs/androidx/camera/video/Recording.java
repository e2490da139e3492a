// Replaces CameraX's Recording (not served): a running recording, which writes each frame it gets to
// its file; stop() closes the file and hands the listener the Finalize event (with an error when
// writing failed or no frame came).
package androidx.camera.video;

import androidx.core.util.Consumer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class Recording {
    private final Recorder recorder;
    private final OutputStream out;
    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    private long written;
    private IOException failure;

    Recording(Recorder recorder, OutputStream out, Executor executor, Consumer<VideoRecordEvent> listener) {
        this.recorder = recorder;
        this.out = out;
        this.executor = executor;
        this.listener = listener;
    }

    void write(byte[] frame) {
        try {
            out.write(frame);
            written += frame.length;
        } catch (IOException e) {
            failure = e;
        }
    }

    public void stop() {
        if (recorder.active != this) {
            return;
        }
        recorder.active = null;
        try {
            out.close();
        } catch (IOException e) {
            failure = e;
        }
        VideoRecordEvent.Finalize event = new VideoRecordEvent.Finalize(failure != null ? failure
                : written == 0 ? new IllegalStateException("No valid data") : null);
        executor.execute(() -> listener.accept(event));
    }
}
