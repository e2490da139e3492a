package unnamed;

/** The holder of a closeable resource: c the state holding the current vp, or null. */
public final class wp {
    public final StateValue c;

    public wp(StateValue c) {
        this.c = c;
    }
}
