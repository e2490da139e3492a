package unnamed;

/** mutableStateOf under the name that a transition's deferred animation calls. */
public final class Slots {
    private Slots() {
    }

    public static MutableSlot mutableOf(Object value) {
        return new MutableStateValue(value);
    }
}
