package unnamed;

/** A state holding a long (the code's mutable long state); reads and writes go through a MutableStateValue. */
public final class LongState implements Callback2, androidx.compose.runtime.MutableLongState {
    private final MutableStateValue state;

    public LongState(long value) {
        state = new MutableStateValue(value);
    }

    public long get() {
        return getLongValue();
    }

    public void set(long value) {
        state.setValue(value);
    }

    @Override
    public long getLongValue() {
        return (Long) state.getValue();
    }

    @Override
    public void setLongValue(long value) {
        state.setValue(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
