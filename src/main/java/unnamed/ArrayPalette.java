package unnamed;

/** The rounded shapes that screens draw with. */
public final class ArrayPalette {
    public static final RoundedShape CIRCLE = RoundedShape.CIRCLE;

    private ArrayPalette() {
    }

    public static RoundedShape circle() {
        return CIRCLE;
    }

    /** Every corner rounded by radius dp. */
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius, 0);
    }
}
