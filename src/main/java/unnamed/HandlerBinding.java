package unnamed;

/** A handler with the callback posted on it (DispatchRunnable2 kind 7 removes the callback once). */
public final class HandlerBinding {
    public final Object handler;
    public final Object pendingCallback;

    public HandlerBinding(Object handler, Object pendingCallback) {
        this.handler = handler;
        this.pendingCallback = pendingCallback;
    }
}
