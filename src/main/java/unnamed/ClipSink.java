package unnamed;

/** Where copied text goes: the platform clipboard. */
public interface ClipSink {
    void setClip(ClipPayload clipPayload);
}
