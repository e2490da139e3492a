package unnamed;

/** An action of no arguments, its body chosen by kind. */
public final class IndexedAction implements CallActions {
    public final Object target;
    public final int kind;

    public IndexedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                // A document page's retry (ComposeLambda 0): one more attempt, which its loader is keyed on.
                ((Scheduler) target).setIntValue(((Scheduler) target).g() + 1);
                return kotlin.Unit.INSTANCE;
            case 11:
                // DynamicRangeCapabilities' factory: the one instance.
                return target;
            case 18:
                // A dialog's back fallback: no callback took the press, so the dialog cancels.
                ComponentDialog.callSuperOnBackPressed((ComponentDialog) target);
                return null;
            default:
                throw new IllegalStateException("IndexedAction kind " + kind);
        }
    }
}
