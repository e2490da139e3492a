/*
 * Shared FontWeight objects for weights 500, 600 and 700; the lowercase fields are the same MEDIUM
 * and BOLD instances.
 */
package unnamed;

/** The font weights that screens name. */
public final class TextStyles extends FontWeight {
    public static final TextStyles MEDIUM = new TextStyles(500);
    public static final TextStyles SEMI_BOLD = new TextStyles(600);
    public static final TextStyles BOLD = new TextStyles(700);
    public static final TextStyles medium = MEDIUM;
    public static final TextStyles bold = BOLD;

    public TextStyles(int weight) {
        super(weight);
    }
}
