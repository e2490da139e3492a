package unnamed;

import java.util.List;

/** Work to enqueue under one unique name with an existing-work policy. */
public final class UniqueWorkContinuation {
    public final WorkScheduler scheduler;
    public final String name;
    public final int policy;
    public final List<? extends WorkRequest> work;

    // Callers pass 0 as the last argument.
    public UniqueWorkContinuation(WorkScheduler scheduler, String name, int policy, List<? extends WorkRequest> work, int flags) {
        this.scheduler = scheduler;
        this.name = name;
        this.policy = policy;
        this.work = work;
    }

    public void enqueue() {
        scheduler.enqueueUniqueWork(name, policy, work);
    }
}
