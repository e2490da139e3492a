package unnamed;

/**
 * The channels screen's taps that set one state, by kind: 6 closes the recording preview, 10 the
 * reactions (state to null); 7 and 8 open the create form, 9 the post composer (state to true).
 */
public final class ya implements CallActions {
    public final p92 state;
    public final int kind;

    public ya(p92 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 6 || kind == 10 ? null : Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
