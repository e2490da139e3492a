package unnamed;

/** Tells a listener that an ol0 future completed (kind 2). */
public final class nl0 implements Runnable {
    public final ol0 future;
    public final pc1 listener;
    public final int kind;

    public nl0(ol0 future, pc1 listener, int kind) {
        this.future = future;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.a(future);
    }
}
