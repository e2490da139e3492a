package unnamed;

public final class ScreenActionLambda implements CallActions {
    public final CallActions action;
    public final Callback2 isLoading;
    public final Callback2 hasError;
    public final Callback2 state;
    public final ChannelScreens scope;
    public final EventHandler callbacks;
    public final DeviceInfo di;
    public final Callback2 extra;

    public ScreenActionLambda(CallActions action, Callback2 isLoading, Callback2 hasError, Callback2 state, ChannelScreens channelScreens, EventHandler eventHandler, DeviceInfo deviceInfo, Callback2 extra) {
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
        // The action runs only when nothing is loading, no error flag is set and no pending state
        // exists. Otherwise the exit dialog is shown with the same states.
        if (!booleanValue && !ScreenActions.isSet(hasError) && ((PendingState) state.getValue()) == null) {
            this.action.invoke();
        } else {
            ScreenActions.showExitDialog(state, this.scope, isLoading, hasError, this.callbacks, this.di, this.extra);
        }
        return UnitValue.INSTANCE;
    }
}
