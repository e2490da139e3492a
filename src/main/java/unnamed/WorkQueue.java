package unnamed;

/** A queue of work that a TaskRunnable drains (runs what is queued) or flushes. */
public interface WorkQueue {
    void drain();

    void flush();

    static void drain(WorkQueue queue) {
        queue.drain();
    }

    static void flush(WorkQueue queue) {
        queue.flush();
    }
}
