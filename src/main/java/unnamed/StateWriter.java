package unnamed;

import kotlin.Unit;

/**
 * Writes the value it is called with into a state (kinds 23, 26 and 27: chat, query, selection; 7
 * and 16 a text field's text).
 */
public final class StateWriter implements Action1, SuspendFunction1 {
    public final Callback2 state;
    public final int kind;

    public StateWriter(Callback2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
