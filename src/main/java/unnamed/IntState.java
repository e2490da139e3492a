package unnamed;

/** A state holding an int (the code's mutable int state); g reads it, h writes it. */
public final class IntState {
    private final MutableStateValue state;

    public IntState(int value) {
        state = new MutableStateValue(value);
    }

    public int g() {
        return (Integer) state.getValue();
    }

    public void h(int value) {
        state.setValue(value);
    }
}
