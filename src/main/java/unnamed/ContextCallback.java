package unnamed;

/** Kind 2 (the only one called): a slot value leaving the slots is forgotten by context, a restart scope released. */
public final class ContextCallback {
    public final Context2 context;
    public final int kind;

    public ContextCallback(Context2 context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public void invoke(Object slot) {
        if (slot instanceof StateCallbacks) {
            context.forget((StateCallbacks) slot);
        } else if (slot instanceof Closeable2) {
            ((Closeable2) slot).release();
        }
    }
}
