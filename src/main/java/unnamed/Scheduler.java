package unnamed;

/** A snapshot state holding an int (a counter or an index); reads and writes go through a MutableStateValue. */
public final class Scheduler {
    private final MutableStateValue state;

    public Scheduler(int value) {
        this.state = new MutableStateValue(Integer.valueOf(value));
    }

    public final int getIntValue() {
        return ((Integer) state.getValue()).intValue();
    }

    public final int intValue() {
        return getIntValue();
    }

    public final void setIntValue(int value) {
        state.setValue(Integer.valueOf(value));
    }
}
