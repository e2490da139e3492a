package unnamed;

/** Font weights under the names that some screens give them. */
public final class FontWeights {
    /** A heading's weight. */
    public static final FontWeight emphasized = TextStyles.SEMI_BOLD;

    private FontWeights() {
    }
}
