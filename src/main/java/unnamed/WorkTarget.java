package unnamed;

/** What scheduledRetry retries through: its handler takes the delay unit. */
public interface WorkTarget {
    Handler getHandler();

    /** Handles a retry after the given delay unit. */
    interface Handler {
        void handle(int delayUnit);
    }
}
