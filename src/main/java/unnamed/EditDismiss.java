package unnamed;

/** Closes the profile edit dialog unless a save is running. */
public final class EditDismiss implements CallActions {
    public final Callback2 saving;
    public final Callback2 editVisible;
    public final int kind;

    public EditDismiss(Callback2 saving, Callback2 editVisible, int kind) {
        this.saving = saving;
        this.editVisible = editVisible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!(Boolean) saving.getValue()) {
            editVisible.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
