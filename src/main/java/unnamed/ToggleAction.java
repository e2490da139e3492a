package unnamed;

/** A switch row's change handler: any new checked value runs the row's click action. */
public final class ToggleAction implements Action1 {
    public final int kind;
    public final CallActions onClick;

    public ToggleAction(int kind, CallActions onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object checked) {
        onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
