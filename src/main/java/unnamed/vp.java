package unnamed;

/** Something closed on dispose. */
public interface vp {
    void close();
}
