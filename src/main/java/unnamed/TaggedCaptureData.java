package unnamed;

/** A capture result handed on under another tag bundle (and timestamp, -1 for none). */
public final class TaggedCaptureData implements CaptureData {
    public final CaptureData data;
    public final long timestamp;
    public final CaptureRequestTags tagBundle;

    public TaggedCaptureData(CaptureData data, long timestamp, CaptureRequestTags tagBundle) {
        this.data = data;
        this.timestamp = timestamp;
        this.tagBundle = tagBundle;
    }

    @Override
    public CaptureRequestTags getTag() {
        return tagBundle;
    }
}
