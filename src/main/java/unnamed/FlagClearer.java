package unnamed;

/** Clears a flag state: 0 the share sheet, 1 the header menu. */
public final class FlagClearer implements CallActions {
    public final Callback2 state;
    public final int kind;

    public FlagClearer(Callback2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
