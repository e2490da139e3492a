package unnamed;

/** Updater under the name that HomeSectionContent calls. */
public final class Updaters {
    private Updaters() {
    }

    public static void set(DialogScope composer, NodeSetter setter, Object value) {
        Updater.set(composer, setter, value);
    }
}
