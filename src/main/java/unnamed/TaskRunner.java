package unnamed;

/** Runs a task on the calling thread. */
public final class TaskRunner {
    public static void run(Runnable task) {
        task.run();
    }

    private TaskRunner() {
    }
}
