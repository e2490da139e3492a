package unnamed;

/**
 * ComposeSlotLambda's click over its two states (kind 8). No file holds kind 8's body and nothing
 * builds that branch, so it changes neither state.
 */
public final class StateUpdater implements CallActions {
    public final Callback2 first;
    public final Callback2 second;
    public final int kind;

    public StateUpdater(Callback2 first, Callback2 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
