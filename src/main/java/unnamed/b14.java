package unnamed;

/** WorkManager's WorkForegroundUpdater under its shrunk name: the task executor, the processor (b) and the specs (c). */
public final class b14 {
    public final MainThreadExecutor executor;
    public final zp2 b;
    public final WorkScheduler c;

    public b14(MainThreadExecutor executor, zp2 processor, WorkScheduler specs) {
        this.executor = executor;
        this.b = processor;
        this.c = specs;
    }
}
