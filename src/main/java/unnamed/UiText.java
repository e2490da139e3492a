package unnamed;

/** Profile rows (UpdateStatusLambda 3) and a screen (0) whose body is in no file, a declaration that composes nothing. */
public final class UiText {
    private UiText() {
    }

    /** A profile detail: its label in small secondary text above the value. */
    public static void labeledText(String label, String value, DialogScope composer, int changed) {
        Palette palette = Theme.colors(composer);
        ButtonHost.startNode(composer, new ColumnPolicy(new SpacingStrategy(2.0F, true, new PaddingStrategy(1)), NotificationHelper.StartBias),
                new PaddingModifier(0.0F, 10.0F, 0.0F, 10.0F));
        TextViews.text(label, null, palette.secondaryText, TextUnits.sp(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                Menus.TEXT_DEFAULTS);
        TextViews.text(value, null, palette.onSurface, TextUnits.sp(15), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                Menus.TEXT_DEFAULTS);
        composer.end(true);
    }

    public static void screen(ModifierChain modifier, ScrollPosition scroll, ScopeProvider spacing, DialogScope composer, int changed) {
    }
}
