package unnamed;

/** Tells a listener that an il0 future completed (kind 1). */
public final class gl0 implements Runnable {
    public final il0 future;
    public final pc1 listener;
    public final int kind;

    public gl0(il0 future, pc1 listener, int kind) {
        this.future = future;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.a(future);
    }
}
