package unnamed;

/** A capture result kept by a CaptureSessionHolder. */
public final class CaptureEntry {
    public final CaptureData data;

    public CaptureEntry(CaptureData data) {
        this.data = data;
    }
}
