package unnamed;

/** Transform origins, packed as two floats (x in the high half, y in the low half). */
public final class Origins {
    public static final long center = pack(0.5f, 0.5f);

    private Origins() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
