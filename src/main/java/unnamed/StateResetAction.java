/*
 * Zero-argument actions on Callback2 state holders, chosen by kind. Most kinds set the single
 * state to true, false or null. Kind 8 returns the held LayoutPosition and reports an error if it
 * is null, while the default kind returns it unchecked. Kind 10 finishes sign-in across four
 * holders and two counters.
 */
package unnamed;

public final class StateResetAction implements CallActions {
    public final int kind;
    public final Callback2 state;
    /** Kind 10's states: the sign-in's done action (MainScaffoldContent). */
    public Callback2 profileError, openChat, signedIn, connecting;
    /**
     * Counters that only kind 10 bumps. They stay null for every other kind.
     */
    public Scheduler tick, refreshCounter;

    public StateResetAction(Callback2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    public StateResetAction(Callback2 profileError, Callback2 openChat, Callback2 signedIn, Callback2 connecting, Scheduler tick, Scheduler refreshCounter) {
        // Kind 10 has no single state, so state is null. invoke reads only the six fields for it.
        this(null, 10);
        this.profileError = profileError;
        this.openChat = openChat;
        this.signedIn = signedIn;
        this.connecting = connecting;
        this.tick = tick;
        this.refreshCounter = refreshCounter;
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
                    // Kind 8 requires a value. On null it reports "Required value was null." and
                    // calls Failures.raise, and if that returns, null comes back.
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
            case 10:
                // Signed in: a new client (tick) and the profile read again (refreshCounter).
                tick.setIntValue(tick.getIntValue() + 1);
                // Connecting, openChat and profileError are cleared before signedIn turns true, so
                // the signed-in flag changes last.
                connecting.setValue(Boolean.FALSE);
                openChat.setValue(null);
                profileError.setValue(null);
                refreshCounter.setIntValue(refreshCounter.getIntValue() + 1);
                signedIn.setValue(Boolean.TRUE);
                return unit;
            default:
                // Unlike kind 8, a null value is returned as is.
                return (LayoutPosition) state.getValue();
        }
    }
}
