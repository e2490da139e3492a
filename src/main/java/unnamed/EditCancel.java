package unnamed;

/** The profile edit dialog's cancel button: closes the dialog unless a save is running. */
public final class EditCancel implements TwoArgFunction {
    public final Callback2 saving;
    public final Callback2 editVisible;
    public final int kind;

    public EditCancel(Callback2 saving, Callback2 editVisible, int kind) {
        this.saving = saving;
        this.editVisible = editVisible;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Buttons.textButton(new EditDismiss(saving, editVisible, 7), new ActionDispatcher(16), (DialogScope) composer);
        return kotlin.Unit.INSTANCE;
    }
}
