/*
 * Packs many small callbacks into one class, where $passedValue chooses on every invoke what to do
 * with the single state delegate. Most cases write TRUE, FALSE, null or a fixed string and return
 * Unit. Case 3 toggles the stored Boolean, and cases 4 and 5 go through ComposeHelpers.setState
 * instead of setValue. Cases 1, 2, 10, 11 and 12 return something built from the delegate or its
 * current value instead of Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StateSetterAction implements CallActions {
    public final int $passedValue;
    public final Callback2 $state$delegate;

    public StateSetterAction(Callback2 state, int passedValue) {
        this.$passedValue = passedValue;
        this.$state$delegate = state;
    }

    @Override // unnamed.CallActions
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Callback2 state = this.$state$delegate;
        switch (this.$passedValue) {
            case 0:
                state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                // Case 1 hands the delegate itself to LiveDataAdapter.asFlow and returns what that
                // produces.
                return LiveDataAdapter.asFlow(state);
            case 2:
                return (Boolean) state.getValue();
            case 3:
                // Reads the current value, then writes back its negation; a stored null fails when
                // unboxed.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 4:
                ComposeHelpers.setState(state, true);
                return unit;
            case 5:
                ComposeHelpers.setState(state, true);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                state.setValue(null);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                // Cases 10 and 12 expect a SuspendFunction1 in the state and wrap it without
                // calling it. Case 11 calls the stored CallActions and casts its result to
                // ActionResult.
                return new FunctionWrapper((SuspendFunction1) state.getValue());
            case 11:
                return (ActionResult) ((CallActions) state.getValue()).invoke();
            case 12:
                return new FunctionAdapter((SuspendFunction1) state.getValue());
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                state.setValue(Boolean.TRUE);
                return unit;
            case 15:
                state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(null);
                return unit;
            case 18:
                state.setValue(null);
                return unit;
            case 19:
                state.setValue(Boolean.TRUE);
                return unit;
            case 20:
                state.setValue(null);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                // Cases 23 and 24 store plain strings, so this delegate does not hold only Boolean
                // values.
                state.setValue("people");
                return unit;
            case 24:
                state.setValue("messages");
                return unit;
            case 25:
                state.setValue(Boolean.TRUE);
                return unit;
            case 26:
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                state.setValue(null);
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            // Any value outside 0 to 28, negative ones included, sets FALSE.
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
