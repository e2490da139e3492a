package unnamed;

/** Remembered states. */
public final class StateHelpers {
    /** derivedStateOf, mutableStateOf and rememberUpdatedState under their shrunk names. */
    public static LiveFlag d(CallActions calculation) {
        return new DerivedState(calculation);
    }

    public static Callback2 k(Object value) {
        return new MutableStateValue(value);
    }

    public static Callback2 m(Object value, DialogScope composer) {
        return (Callback2) rememberUpdated(value, composer);
    }

    /** A state remembered across compositions that holds the value of the latest one. */
    public static LiveFlag rememberUpdated(Object value, DialogScope composer) {
        Object slot = composer.rememberedValue();
        if (slot == EmptyHolder.EMPTY) {
            slot = new MutableStateValue(value);
            composer.updateRememberedValue(slot);
        }
        MutableStateValue state = (MutableStateValue) slot;
        state.setValue(value);
        return state;
    }
}
