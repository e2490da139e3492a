package unnamed;

/** Takes the values written to it. */
public interface ValueSink {
    void write(Object item);
}
