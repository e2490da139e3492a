package unnamed;

/**
 * WorkManager's worker wrapper as its state checks (WorkStateCall) read it: one work's spec and
 * id, and the scheduler that keeps the spec and its times (on SystemClock.elapsedRealtime).
 */
public final class WorkRunner {
    public final WorkDetails workSpec;
    public final String workSpecId;
    public final WorkScheduler workSpecStore;
    public final WorkScheduler clock;

    public WorkRunner(WorkDetails workSpec, WorkScheduler scheduler) {
        this.workSpec = workSpec;
        this.workSpecId = workSpec.id;
        this.workSpecStore = scheduler;
        this.clock = scheduler;
    }
}
