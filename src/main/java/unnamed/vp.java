package unnamed;

/** A resource that is closed when its holder leaves. */
public interface vp {
    void close();
}
