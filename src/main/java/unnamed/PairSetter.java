package unnamed;

/** The new-chat dialog's pick: closes the dialog and selects the picked chat. */
public final class PairSetter implements Action1 {
    public final Callback2 visible;
    public final Callback2 selection;
    public final int kind;

    public PairSetter(Callback2 visible, Callback2 selection, int kind) {
        this.visible = visible;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object picked) {
        visible.setValue(Boolean.FALSE);
        selection.setValue(picked);
        return kotlin.Unit.INSTANCE;
    }
}
