package unnamed;

/** The size of Material's small body text (bodySmall), where a type scale gives none in sp. */
public final class TextSizes {
    public static final long DEFAULT = TextUnits.sp(12.0f);

    private TextSizes() {
    }
}
