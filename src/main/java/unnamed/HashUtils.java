package unnamed;

/** Hash and flag helpers. */
public final class HashUtils {
    private HashUtils() {
    }

    /** The changed-flag bits for parameter slot n: three bits per slot above bit 0. */
    public static int bits(int bits, int slot) {
        return bits << (slot * 3 + 1);
    }
}
