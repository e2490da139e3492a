package unnamed;

/** A fragment as DispatchRunnable2 kind 4 reads it: its extra (animation) state, made on demand. */
public abstract class HostFragment {
    public Object extraState;

    public abstract Object obtainExtraState();
}
