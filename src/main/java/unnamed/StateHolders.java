package unnamed;

/** Creates the snapshot states that activities hold. */
public final class StateHolders {
    private StateHolders() {
    }

    public static MutableStateValue stateOf(Object value) {
        return new MutableStateValue(value);
    }
}
