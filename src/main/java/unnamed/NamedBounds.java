package unnamed;

/** Fixed window insets with a name (an insets type the platform does not report stays at these). */
public final class NamedBounds implements Value {
    public final IntBounds bounds;
    public final String name;

    public NamedBounds(IntBounds bounds, String name) {
        this.bounds = bounds;
        this.name = name;
    }

    @Override
    public int a(br0 density) {
        return bounds.bottom;
    }

    @Override
    public int b(br0 density) {
        return bounds.top;
    }

    @Override
    public int c(br0 density, iq1 layoutDirection) {
        return bounds.right;
    }

    @Override
    public int d(br0 density, iq1 layoutDirection) {
        return bounds.left;
    }
}
