package unnamed;

/** Where a spaced group sits in the room left over; kind 1: at the start (the right end right to left). */
public class PaddingStrategy {
    public final int kind;

    public PaddingStrategy(int kind) {
        this.kind = kind;
    }

    public int offset(int room, LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Rtl ? room : 0;
    }
}
