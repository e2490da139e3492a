package unnamed;

/** Creates snapshot states. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableStateValue mutableStateOf(Object value) {
        return new MutableStateValue(value);
    }

    public static MutableStateValue mutableState(Object value) {
        return new MutableStateValue(value);
    }
}
