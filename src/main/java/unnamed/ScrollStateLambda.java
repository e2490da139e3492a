package unnamed;

/** ScrollState's derived flags: kind 0 whether it can scroll forward, 1 backward. */
public final class ScrollStateLambda implements CallActions {
    public final ScrollState state;
    public final int kind;

    public ScrollStateLambda(ScrollState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int value = state.minValueState.getIntValue();
        return kind == 0 ? value < state.maxValueState.getIntValue() : value > 0;
    }
}
