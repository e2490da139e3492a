package unnamed;

/** Kind 1: a switch row's click, handing the opposite of checked to onCheckedChange. */
public final class SwitchToggle implements CallActions {
    public final int kind;
    public final Action1 onCheckedChange;
    public final boolean checked;

    public SwitchToggle(int kind, Action1 onCheckedChange, boolean checked) {
        this.kind = kind;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Object invoke() {
        return onCheckedChange.invoke(!checked);
    }
}
