package unnamed;

/** An icon's size when its painter has none, in dp (Icon's default size). */
public final class Dispatchers {
    public static final float defaultSize = 24.0f;

    private Dispatchers() {
    }
}
