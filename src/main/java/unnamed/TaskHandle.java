package unnamed;

/** A scheduled task that can be cancelled. */
public interface TaskHandle {
    void cancel();
}
