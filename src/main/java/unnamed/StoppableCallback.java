package unnamed;

/** A callback that can be stopped. */
public interface StoppableCallback {
    void stop();
}
