package unnamed;

/** WorkManager's WorkGenerationalId under its shrunk name: a work spec's id and generation. */
public final class c14 {
    public final String a;
    public final int b;

    public c14(String workSpecId, int generation) {
        this.a = workSpecId;
        this.b = generation;
    }
}
