package unnamed;

/** An animation's onCancel (kind 1): its state stops running. */
public final class VectorLambda implements CallActions {
    public final int kind;
    public final SessionState state;

    public VectorLambda(int kind, SessionState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.isRunning = false;
        return kotlin.Unit.INSTANCE;
    }
}
