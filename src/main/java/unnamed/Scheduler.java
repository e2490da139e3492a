package unnamed;

/** A state holding an int (the code's mutable int state); reads and writes go through a MutableStateValue. */
public final class Scheduler implements Callback2, androidx.compose.runtime.MutableIntState, androidx.compose.runtime.MutableState {
    private final MutableStateValue state;

    public Scheduler(int value) {
        state = new MutableStateValue(value);
    }

    @Override
    public int getIntValue() {
        return (Integer) state.getValue();
    }

    @Override
    public void setIntValue(int value) {
        state.setValue(value);
    }

    public int g() {
        return getIntValue();
    }

    /** The int under the names that BackgroundWorkCoroutine kind 9 uses. */
    public int getState() {
        return getIntValue();
    }

    public void setState(int value) {
        setIntValue(value);
    }

    public int intValue() {
        return getIntValue();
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
