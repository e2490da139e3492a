/*
 * Defers one call on a PayloadCallback until run: action 0 calls process with the payload, and any
 * other action value calls dispose.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
    public final int action;
    public final PayloadCallback receiver;
    public final Payload argument;

    /**
     * Callback and payload are only stored here; a null is not noticed until run uses it.
     */
    public DispatchRunnable3(PayloadCallback callback, Payload payload, int i) {
        this.action = i;
        this.receiver = callback;
        this.argument = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Payload payload = this.argument;
        PayloadCallback callback = this.receiver;
        switch (i) {
            case 0:
                callback.process(payload);
                return;
            default:
                callback.dispose(payload);
                return;
        }
    }
}
