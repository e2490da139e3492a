package unnamed;

/** Node updates from the composition. */
public final class Updater {
    private Updater() {
    }

    /** Applies setter when the node is new or value differs from the value set last time. */
    public static void set(DialogScope composer, NodeSetter setter, Object value) {
        SharedUtils.emitIfChanged(composer, setter, value);
    }
}
