package unnamed;

/** Int sizes (width in the high half of a long, height in the low half, as LayoutConstraints.size). */
public final class IntSizes {
    public static boolean sameSize(long a, long b) {
        return a == b;
    }
}
