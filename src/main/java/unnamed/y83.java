package unnamed;

/** Size helpers (packed float width and height). */
public final class y83 {
    private y83() {
    }

    /** The smaller of width and height. */
    public static float b(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
