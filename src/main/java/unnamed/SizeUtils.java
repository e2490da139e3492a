package unnamed;

/** Size conversions. */
public final class SizeUtils {
    /** An int size (LayoutConstraints.size) as a float size (GraphicsContext2.offset). */
    public static long toSize(long intSize) {
        return GraphicsContext2.offset(LayoutConstraints.width(intSize), LayoutConstraints.height(intSize));
    }
}
