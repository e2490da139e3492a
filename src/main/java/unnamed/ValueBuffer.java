package unnamed;

/** The slot writer as ValueForwarder takes it. */
public interface ValueBuffer {
    void write(int value);
}
