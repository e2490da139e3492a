package unnamed;

/** An action that BackgroundWorkCoroutine kind 5 runs in its scope (TaskDispatcher kind 1 launches it). */
public interface PendingAction extends Runnable {
    /** Whether it still runs (TaskDispatcher kind 1 launches it only then). */
    boolean isActive();
}
