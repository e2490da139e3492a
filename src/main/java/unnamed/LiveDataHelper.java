package unnamed;

/** Writes of the call screen's states. */
public final class LiveDataHelper {
    private LiveDataHelper() {
    }

    public static void set(Callback2 state, boolean value) {
        state.setValue(value);
    }

    /** Sets state and records on clock when it was set (the typing indicator's age). */
    public static void setWithTimestamp(Callback2 state, LongState clock, boolean value) {
        state.setValue(value);
        clock.set(System.currentTimeMillis());
    }
}
