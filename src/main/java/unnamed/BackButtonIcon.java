package unnamed;

/** Canvas: a box of modifier drawn by onDraw, under the name that a back icon calls. */
public final class BackButtonIcon {
    private BackButtonIcon() {
    }

    public static void show(ModifierChain modifier, UnaryFunction onDraw, DialogScope composer, int changed) {
        ButtonHost.drawBox(modifier, onDraw, composer, changed);
    }
}
