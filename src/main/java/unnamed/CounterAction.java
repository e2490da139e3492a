package unnamed;

/** Adds one to a counter state (an attachment's retry count, whose change starts its load again). */
public final class CounterAction implements CallActions {
    public final MutableStateValue count;

    public CounterAction(MutableStateValue count, int kind) {
        this.count = count;
    }

    @Override
    public Object invoke() {
        count.setValue((Integer) count.getValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
