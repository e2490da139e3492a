package unnamed;

/** A box with no content that its modifier sizes and draws (BoxLayout), as the icon draw calls it. */
public final class DrawableImage {
    private DrawableImage() {
    }

    public static void render(UiModifier modifier, DialogScope composer, int changed) {
        BoxLayout.layout(modifier, composer, changed);
    }
}
