package unnamed;

/** WorkManager's WorkerWrapper under its shrunk name: the spec of the work it runs. */
public final class m24 {
    public final WorkDetails a;

    public m24(WorkDetails spec) {
        this.a = spec;
    }
}
