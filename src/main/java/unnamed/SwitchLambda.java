package unnamed;

public final class SwitchLambda implements ArgFunction2 {
    public final int mode;
    public final String label;
    public final String variant;
    public final CallActions callback;

    public SwitchLambda(String label, String variant, CallActions callback, int flags, int mode) {
        this.mode = mode;
        this.label = label;
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object changedArg) {
        int mode = this.mode;
        VoidResult unit = VoidResult.INSTANCE;
        CallActions action = this.callback;
        String variant = this.variant;
        String label = this.label;
        DialogScope dialogScope = (DialogScope)scopeArg;
        ((Integer)changedArg).getClass();
        // Mode 0 renders SwitchRowContent. Any other mode renders with SqlUtils.
        switch (mode) {
            case 0:
                SwitchRowContent.render(label, variant, action, dialogScope, ChangedFlags.update(1));
                return unit;
            default:
                SqlUtils.render(label, variant, action, dialogScope, ChangedFlags.update(1));
                return unit;
        }
    }
}
