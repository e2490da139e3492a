package unnamed;

/** A callback of no arguments, its body chosen by kind. */
public final class IndexedCallback implements CallActions {
    public final Object target;
    public final int kind;

    public IndexedCallback(int kind) {
        this(null, kind);
    }

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                // An empty layout's placement: nothing to place.
                return kotlin.Unit.INSTANCE;
            case 3: {
                // A saved state registry attaches to its owner only while the owner is being created.
                LifecycleRef lifecycle = ((ScopeProvider) target).provideScope().ref();
                if ((Integer) lifecycle.state.getValue() != LifecycleRef.INITIALIZED) {
                    throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
                }
                return null;
            }
            default:
                throw new IllegalStateException("IndexedCallback kind " + kind);
        }
    }
}
