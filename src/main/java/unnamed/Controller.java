package unnamed;

/** The view-side controller of a text input, bound to its handler with a config. */
public final class Controller {
    public final InputConnectionHandler root;
    public Config config;
    public ParentContext parent;
    public String label;

    public Controller(InputConnectionHandler root, Config config) {
        this.root = root;
        this.config = config;
    }

    /** Takes up its handler's pending updates. */
    public void refresh() {
        root.pendingUpdates = 0;
    }

    /** Drops the connection installed on its handler. */
    public void release(boolean restart) {
        root.policy = null;
    }
}
