package unnamed;

/** The lifecycle of a LifecycleHolder: its current state as a state that composables can read. */
public final class LifecycleRef {
    public static final int DESTROYED = 0;
    public static final int INITIALIZED = 1;
    public static final int CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    public final MutableStateValue state = StateHolders.stateOf(INITIALIZED);

    public final void moveTo(int next) {
        state.setValue(next);
    }

    public final boolean isAtLeast(int wanted) {
        return (Integer) state.getValue() >= wanted;
    }
}
