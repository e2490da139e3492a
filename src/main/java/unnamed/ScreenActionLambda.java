package unnamed;

/** A chat's close (action) while a voice note may be recording: it drops the recording first. */
public final class ScreenActionLambda implements CallActions {
    public final CallActions action;
    public final Callback2 isLoading;
    public final Callback2 hasError;
    public final Callback2 state;
    public final Registry scope;
    public final Scheduler callbacks;
    public final LongState di;
    public final Callback2 extra;

    public ScreenActionLambda(CallActions action, Callback2 isLoading, Callback2 hasError, Callback2 state, Registry channelScreens, Scheduler eventHandler, LongState deviceInfo, Callback2 extra) {
        this.action = action;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.state = state;
        this.scope = channelScreens;
        this.callbacks = eventHandler;
        this.di = deviceInfo;
        this.extra = extra;
    }

    @Override // unnamed.CallActions
    public final Object invoke() {
        Callback2 isLoading = this.isLoading;
        boolean booleanValue = (Boolean) isLoading.getValue();
        Callback2 hasError = this.hasError;
        Callback2 state = this.state;
        // The action runs only when no voice note is being recorded or sent and there is no recorder.
        // Otherwise the recording is stopped and dropped (releaseAll) with the same states.
        if (!booleanValue && !((Boolean) hasError.getValue()) && state.getValue() == null) {
            this.action.invoke();
        } else {
            CallEndReporter.releaseAll(state, this.scope, isLoading, hasError, this.callbacks, this.di, this.extra);
        }
        return UnitValue.INSTANCE;
    }
}
