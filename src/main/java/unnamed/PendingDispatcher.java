package unnamed;

import java.util.concurrent.ScheduledFuture;

/** Holds back a request until its scheduled task (RunnableTask kind 4) dispatches it. */
public abstract class PendingDispatcher {
    public final Object lock = new Object();
    public ScheduledFuture scheduledTask;
    public PendingRequest pending;

    public abstract void dispatch(PendingRequest request);
}
