package unnamed;

/** Packed keys (MappedKeys) compared. */
public final class KeyCodes {
    public static boolean matches(long key, long other) {
        return key == other;
    }

    private KeyCodes() {
    }
}
