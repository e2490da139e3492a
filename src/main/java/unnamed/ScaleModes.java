package unnamed;

/** ContentScale's constants under the name that an icon takes them by. */
public final class ScaleModes {
    public static final ContentScale fit = ContentScales.FIT;

    private ScaleModes() {
    }
}
