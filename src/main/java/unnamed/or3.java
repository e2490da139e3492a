package unnamed;

/** Int size helpers. */
public final class or3 {
    private or3() {
    }

    /** A packed int size (width in the high half) as a packed float size. */
    public static long e0(long size) {
        return GraphicsContext2.offset((float) (int) (size >> 32), (float) (int) size);
    }
}
