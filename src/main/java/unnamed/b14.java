package unnamed;

/** WorkManager's WorkForegroundUpdater under its shrunk name: the processor (b) and the specs (c). */
public final class b14 {
    public final zp2 b;
    public final WorkScheduler c;

    public b14(zp2 processor, WorkScheduler specs) {
        this.b = processor;
        this.c = specs;
    }
}
