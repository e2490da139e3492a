package unnamed;

/** Updater.set under the name that some screens call. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(DialogScope composer, NodeSetter setter, Object value) {
        Updater.set(composer, setter, value);
    }
}
