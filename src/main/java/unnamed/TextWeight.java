package unnamed;

/** Font weights under the names that the tab bar gives them. */
public final class TextWeight extends FontWeight {
    public static final TextWeight EMPHASIZED = new TextWeight(600);
    public static final TextWeight REGULAR = new TextWeight(400);

    private TextWeight(int value) {
        super(value);
    }
}
