package unnamed;

/** The image scalings: crop fills the area keeping the aspect ratio, trimming what overflows; fit shows it whole. */
public final class ContentScales {
    public static final ContentScale CROP = (srcWidth, srcHeight, dstWidth, dstHeight) -> {
        float scale = Math.max(dstWidth / srcWidth, dstHeight / srcHeight);
        return GraphicsContext2.offset(scale, scale);
    };
    public static final ContentScale crop = CROP;
    /** Fit: the whole image inside the area, keeping the aspect ratio. */
    public static final ContentScale FIT = (srcWidth, srcHeight, dstWidth, dstHeight) -> {
        float scale = Math.min(dstWidth / srcWidth, dstHeight / srcHeight);
        return GraphicsContext2.offset(scale, scale);
    };

    private ContentScales() {
    }
}
