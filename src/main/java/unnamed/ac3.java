package unnamed;

/** WorkManager's generationalId under its shrunk name. */
public final class ac3 {
    private ac3() {
    }

    /** The spec's id with its generation; the build's specs are never updated in place, so it is the first, 0. */
    public static c14 a(WorkDetails spec) {
        return new c14(spec.id, 0);
    }
}
