package unnamed;

/** The weights of headings and of body text. */
public final class ColorRoles {
    public static final FontWeight HEADER = new FontWeight(600);
    public static final FontWeight BODY = new FontWeight(400);

    private ColorRoles() {
    }
}
