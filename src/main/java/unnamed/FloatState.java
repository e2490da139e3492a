package unnamed;

/** A state holding a float (the code's mutable float state); g reads it, h writes it. */
public final class FloatState implements androidx.compose.runtime.MutableFloatState {
    private final MutableStateValue state;

    public FloatState(float value) {
        state = new MutableStateValue(value);
    }

    public float g() {
        return (Float) state.getValue();
    }

    public void h(float value) {
        state.setValue(value);
    }

    @Override
    public float getFloatValue() {
        return g();
    }

    @Override
    public void setFloatValue(float value) {
        h(value);
    }
}
