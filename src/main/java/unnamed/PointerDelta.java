package unnamed;

/**
 * A pointer's change in position: an Offset packed as two float bits, x in the high 32 bits and y
 * in the low, with the packed Offset arithmetic.
 */
public final class PointerDelta {
    public final long packed;

    public PointerDelta(long packed) {
        this.packed = packed;
    }

    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static long minus(long first, long second) {
        return GraphicsContext2.offset(GraphicsContext2.x(first) - GraphicsContext2.x(second), GraphicsContext2.y(first) - GraphicsContext2.y(second));
    }

    public static long plus(long first, long second) {
        return GraphicsContext2.offset(GraphicsContext2.x(first) + GraphicsContext2.x(second), GraphicsContext2.y(first) + GraphicsContext2.y(second));
    }
}
