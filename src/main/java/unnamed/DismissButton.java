package unnamed;

/** Kind 1: the dismiss button of a confirmation alert ("Отмена"), running onDismiss. */
public final class DismissButton implements TwoArgFunction {
    public final int kind;
    public final CallActions onDismiss;

    public DismissButton(int kind, CallActions onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Buttons.textButton(onDismiss, new ActionDispatcher(16), (DialogScope) composer);
        return null;
    }
}
