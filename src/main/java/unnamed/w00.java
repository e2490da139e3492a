package unnamed;

/** A job that can be cancelled. */
public interface w00 {
    void cancel();
}
