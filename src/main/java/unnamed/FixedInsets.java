package unnamed;

/** Window insets of fixed pixels, the same on every side (0: Scaffold's content takes no insets). */
public final class FixedInsets implements Value {
    public final int pixels;

    public FixedInsets(int pixels) {
        this.pixels = pixels;
    }

    @Override
    public int a(br0 density) {
        return pixels;
    }

    @Override
    public int b(br0 density) {
        return pixels;
    }

    @Override
    public int c(br0 density, iq1 layoutDirection) {
        return pixels;
    }

    @Override
    public int d(br0 density, iq1 layoutDirection) {
        return pixels;
    }
}
