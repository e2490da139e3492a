/*
 * A thread named fonts-androidx that sets its own scheduling priority to 10 when it starts, then
 * runs the given Runnable.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public final int priority;

    @Override
    public final void run() {
        // Set inside run, so it applies to the new thread and not to the caller of start.
        android.os.Process.setThreadPriority(priority);
        super.run();
    }

    public PriorityThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        priority = 10;
    }
}
