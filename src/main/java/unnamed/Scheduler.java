package unnamed;

/** A state holding an int (the code's mutable int state); reads and writes go through a MutableStateValue. */
public final class Scheduler implements Callback2 {
    private final MutableStateValue state;

    public Scheduler(int value) {
        state = new MutableStateValue(value);
    }

    public int getIntValue() {
        return (Integer) state.getValue();
    }

    public void setIntValue(int value) {
        state.setValue(value);
    }

    public int g() {
        return getIntValue();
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
