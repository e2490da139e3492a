package unnamed;

/** A click bound to its value: kind 0 hands onAction the value (a photo tile's Uri). */
public final class BoundCallback implements CallActions {
    public final int kind;
    public final SuspendFunction1 onAction;
    public final Object value;

    public BoundCallback(int kind, SuspendFunction1 onAction, Object value) {
        this.kind = kind;
        this.onAction = onAction;
        this.value = value;
    }

    @Override
    public Object invoke() {
        onAction.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
