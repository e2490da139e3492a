package unnamed;

/** A modal bottom sheet's defaults in dp: the drag thresholds and the widest it gets. */
public final class SheetDimens {
    public static final SheetDimens INSTANCE = new SheetDimens();
    public static final float positionalThreshold = 56.0F;
    public static final float velocityThreshold = 125.0F;
    public static final float maxWidth = 640.0F;

    private SheetDimens() {
    }
}
