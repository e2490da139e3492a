package unnamed;

/** Text sizes packed in a long: the unit type in the high half (sp = 1), the float value in the low half. */
public final class TextUnits {
    public static final long SP = 1L << 32;

    private TextUnits() {
    }

    public static long sp(float value) {
        return SP | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static boolean isSp(long unit) {
        return (unit & 0xff00000000L) == SP;
    }
}
