package unnamed;

/** Strings.applyKeyHash under the name that HomeSectionContent calls: the node's compound key hash. */
public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void update(int hash, DialogScope composer, int value, NodeSetter setter) {
        Strings.applyKeyHash(hash, composer, value, setter);
    }
}
