package unnamed;

/** A task that starts when told. */
public interface StartableTask {
    void start();
}
