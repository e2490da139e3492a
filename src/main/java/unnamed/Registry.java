package unnamed;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.SystemClock;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The voice recorder: a MediaRecorder writing a voice note (AAC in MPEG-4) to file once started
 * (RecorderStartTask), when it started and the levels VoiceRecordingLoop samples from it. stopped
 * asks the loop to finish; stop() and process() (BackgroundWorkCoroutine's last kind) stop and
 * release the recorder.
 */
public class Registry {
    public final Context context;
    public final Attachment recording;
    public final File file;
    public MediaRecorder mediaRecorder;
    public long startedAt;
    public final ArrayList<Integer> amplitudes = new ArrayList<>();
    public volatile boolean stopped;

    public Registry(Context context, Attachment recording, File file) {
        this.context = context;
        this.recording = recording;
        this.file = file;
    }

    public void start() throws IOException {
        MediaRecorder recorder = Build.VERSION.SDK_INT >= 31 ? new MediaRecorder(context) : new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getPath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            throw e;
        }
        synchronized (this) {
            mediaRecorder = recorder;
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public void stop() {
        process();
    }

    /** Stops and releases the recorder, once; a stop that fails (too short a recording) leaves no file. */
    public void process() {
        MediaRecorder recorder;
        synchronized (this) {
            recorder = mediaRecorder;
            mediaRecorder = null;
        }
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            file.delete();
        }
        recorder.release();
    }

    static void process(Registry registry) {
        registry.process();
    }
}
