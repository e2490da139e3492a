package unnamed;

/**
 * The restart block of ChatUi.confirmDialog: composes it again with the same arguments. Kind
 * only tells the restart apart.
 */
public final class DialogRestart implements TwoArgFunction {
    public final CallActions onDismiss;
    public final int changed;
    public final int kind;
    public final CallActions onConfirm;

    public DialogRestart(CallActions onDismiss, int changed, int kind, CallActions onConfirm) {
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        ChatUi.confirmDialog(onDismiss, onConfirm, composer, changed | 1);
        return null;
    }
}
