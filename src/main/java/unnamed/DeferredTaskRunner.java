/*
 * Runs one of two calls on the stored TaskTarget, chosen by the $id fixed at construction: id 0
 * calls onStart, and any other id calls onStop.
 */
package unnamed;

public final class DeferredTaskRunner implements Runnable {
    public final int $id;
    public final TaskTarget target;

    public DeferredTaskRunner(TaskTarget taskTarget, int i) {
        this.$id = i;
        this.target = taskTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.$id;
        TaskTarget taskTarget = this.target;
        switch (i) {
            case 0:
                taskTarget.onStart();
                return;
            default:
                taskTarget.onStop();
                return;
        }
    }
}
