package unnamed;

/** Box(modifier) under the name that an icon calls. */
public final class Boxes {
    private Boxes() {
    }

    public static void box(UiModifier modifier, DialogScope composer, int changed) {
        BoxLayouts.box(modifier, composer, changed);
    }
}
