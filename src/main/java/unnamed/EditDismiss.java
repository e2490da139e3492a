package unnamed;

/**
 * Kind 7 closes the profile edit dialog unless a save is running. Kinds 4 and 5 (the buttons of
 * NotificationSettingsLambda 0, which nothing builds) have no body in any file: they change nothing.
 */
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
        if (kind == 7 && !(Boolean) saving.getValue()) {
            editVisible.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
