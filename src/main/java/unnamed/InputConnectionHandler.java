package unnamed;

/** The view side of a text input: its controller and the input connection policy installed on it. */
public final class InputConnectionHandler {
    public Controller controller;
    public AndroidInputConnection policy;
    /** The parts that wait for an update, as a mask. */
    public int pendingUpdates;

    public void setPolicy(AndroidInputConnection policy) {
        this.policy = policy;
    }

    public static void requestUpdate(InputConnectionHandler handler, boolean force, int mask) {
        handler.pendingUpdates |= mask;
    }
}
