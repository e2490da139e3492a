package unnamed;

/**
 * Window insets limited to some sides (Compose's WindowInsets.only): Top 16, Bottom 32, and on the
 * horizontal axis left 8 and right 2 in left-to-right, left 4 and right 1 in right-to-left.
 */
public final class CallbackSet implements Value {
    public static final int HORIZONTAL = 15;
    public final Value insets;
    public final int sides;

    public CallbackSet(Value insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    @Override
    public int a(br0 density) {
        return (sides & 32) != 0 ? insets.a(density) : 0;
    }

    @Override
    public int b(br0 density) {
        return (sides & 16) != 0 ? insets.b(density) : 0;
    }

    @Override
    public int c(br0 density, iq1 layoutDirection) {
        return (sides & (layoutDirection == LayoutDirection.Rtl ? 1 : 2)) != 0 ? insets.c(density, layoutDirection) : 0;
    }

    @Override
    public int d(br0 density, iq1 layoutDirection) {
        return (sides & (layoutDirection == LayoutDirection.Rtl ? 4 : 8)) != 0 ? insets.d(density, layoutDirection) : 0;
    }
}
