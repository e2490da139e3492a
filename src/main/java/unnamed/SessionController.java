package unnamed;

/** The session in progress, its handle and its pending task (DispatchRunnable kind 7 ends them). */
public final class SessionController {
    public Session currentSession;
    public Object currentHandle;
    public TaskHandle pendingTask;
}
