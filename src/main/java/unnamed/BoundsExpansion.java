package unnamed;

/** Touch bounds expansions packed by ValueUtils.packFloats; NONE expands nothing. */
public final class BoundsExpansion {
    public static int marker;
    public static final long NONE = ValueUtils.packFloats(0.0f, 0.0f, 0.0f, 0.0f);
}
