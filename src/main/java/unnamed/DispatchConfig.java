package unnamed;

import java.util.concurrent.Executor;

/** The encoder that a buffer input belongs to (CameraX's EncoderImpl): its executor and log tag. */
public final class DispatchConfig {
    public final Executor executor;
    public final String tag;

    public DispatchConfig(Executor executor, String tag) {
        this.executor = executor;
        this.tag = tag;
    }
}
