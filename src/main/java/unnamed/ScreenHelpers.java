package unnamed;

/** The screens' icons under the name that a back button calls. */
public final class ScreenHelpers {
    private ScreenHelpers() {
    }

    /** The named icon in color. */
    public static void showBackButton(String name, long color, DialogScope composer, int changed) {
        CallEndReporter.drawIcon(name, color, composer, changed);
    }
}
