package unnamed;

public abstract class j43 {
    public static final j53 a = new j53("SelectionHandleInfo");

    // Moves a packed (x, y) float pair up by one unit.
    public static final long a(long l) {
        float x = Float.intBitsToFloat((int) (l >> 32));
        float y = Float.intBitsToFloat((int) (l & 0xffffffffL)) - 1.0F;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }
}
