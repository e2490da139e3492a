package unnamed;

/**
 * Two bodies under one name. The three-argument form (kind 0) is a switch row's change: the
 * private notification preview ("private_notification_preview", which the push notifications
 * follow) is kept and shown. The five-argument form restarts a row with a label and a subtitle
 * (mode 0 the account row, else the share sheet).
 */
public final class SwitchLambda implements TwoArgFunction, Action1 {
    public final int mode;
    public final String label;
    public final String variant;
    public final CallActions callback;
    public final PrefsAccess settings;
    public final Callback2 state;

    public SwitchLambda(String label, String variant, CallActions callback, int flags, int mode) {
        this.mode = mode;
        this.label = label;
        this.variant = variant;
        this.callback = callback;
        this.settings = null;
        this.state = null;
    }

    public SwitchLambda(PrefsAccess settings, Callback2 state, int kind) {
        this.mode = kind;
        this.label = null;
        this.variant = null;
        this.callback = null;
        this.settings = settings;
        this.state = state;
    }

    @Override
    public final Object invoke(Object checked) {
        settings.prefs.edit().putBoolean("private_notification_preview", (Boolean) checked).apply();
        state.setValue(checked);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object changedArg) {
        int mode = this.mode;
        kotlin.Unit unit = UnitValue.INSTANCE;
        CallActions action = this.callback;
        String variant = this.variant;
        String label = this.label;
        DialogScope dialogScope = (DialogScope)scopeArg;
        ((Integer)changedArg).getClass();
        // Mode 0 renders the account row (ja3.a). Any other mode renders the share sheet.
        switch (mode) {
            case 0:
                ja3.a(label, variant, action, dialogScope, Chunker.b0(1));
                return unit;
            default:
                ShareSheet.show(label, variant, action, dialogScope, Chunker.b0(1));
                return unit;
        }
    }
}
