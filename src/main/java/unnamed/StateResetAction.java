package unnamed;

public final class StateResetAction implements CallActions {
    public final int kind;
    public final Callback2 state;

    public StateResetAction(Callback2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LayoutPosition position = null;
        Object unit = UnitValue.INSTANCE;
        Callback2 state = this.state;
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                state.setValue(null);
                return unit;
            case 8:
                {
                    // Kind 8 requires a value; null is reported and then raised, unlike the
                    // default branch, which may return null.
                    LayoutPosition value = (LayoutPosition) state.getValue();
                    if (value != null) {
                        position = value;
                    } else {
                        ErrorMessages.report("Required value was null.");
                        Failures.raise();
                    }
                    return position;
                }
            case 9:
                state.setValue(null);
                return unit;
            default:
                return (LayoutPosition) state.getValue();
        }
    }
}
