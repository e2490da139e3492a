package unnamed;

/** A job under its shrunk name: cancel(). */
public interface w00 {
    void cancel();
}
