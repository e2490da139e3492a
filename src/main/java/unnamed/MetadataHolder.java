package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/** An emoji font's typeface and metadata; executor queues its pending work (a TaskQueue). */
public final class MetadataHolder {
    public final Typeface typeface;
    public final ByteBuffer metadata;
    public Object executor;
    /** What a QueuedTask runs for it. */
    public DeferredAction pending;

    public MetadataHolder(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
