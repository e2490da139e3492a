package unnamed;

/** Remembered states. */
public final class StateHelpers {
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
