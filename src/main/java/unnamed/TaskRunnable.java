/*
 * Runs WorkQueue.drain on its queue when id is 0, and WorkQueue.flush for any other id.
 */
package unnamed;

public final class TaskRunnable implements Runnable {

    public final int id;

    public final WorkQueue base;

    public TaskRunnable(WorkQueue workQueue, int i) {
        this.id = i;
        this.base = workQueue;
    }

    @Override
    public final void run() {
        int i = this.id;
        WorkQueue workQueue = this.base;
        switch (i) {
            case 0:
                WorkQueue.drain(workQueue);
                return;
            // Any other id, including a negative one, flushes.
            default:
                WorkQueue.flush(workQueue);
                return;
        }
    }
}
