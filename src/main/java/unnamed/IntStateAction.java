package unnamed;

/** The viewer's buttons on an int state: 2 retry (counts one more attempt), 3 the previous page, 4 the next page. */
public final class IntStateAction implements CallActions {
    public final Scheduler state;
    public final int kind;

    public IntStateAction(Scheduler state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            state.setIntValue(Math.max(0, state.g() - 1));
        } else {
            state.setIntValue(state.g() + 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
