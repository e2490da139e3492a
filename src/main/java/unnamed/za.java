package unnamed;

/** The create form's fields and category chips (kinds 4 to 6): the typed or picked value goes into state. */
public final class za implements SuspendFunction1, oa1 {
    public final p92 state;
    public final int kind;

    public za(p92 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
