package unnamed;

/**
 * The clickable item that ComposeSlotLambda's last branch shows: its content first, then its click
 * (a menu item's argument order); the arguments after them are left at their defaults.
 */
public final class Surface {
    private Surface() {
    }

    public static void show(ComposableLambda2 content, CallActions onClick, Object modifier, Object leadingIcon, boolean trailing, Object colors, Object padding,
            DialogScope composer, int changed, int defaults) {
        UiModifier item = new SizeModifier(Float.NaN, Float.NaN, 48.0f, Float.NaN, false).then(new ClickableModifier(true, onClick, null))
                .then(new PaddingModifier(12.0f, 0.0f, 12.0f, 0.0f));
        Buttons.buttonBox(item, content, composer);
    }
}
