package unnamed;

/** An account's row under its shrunk name: its name over its subtitle, a tap on the row running onClick. */
public final class ja3 {
    private ja3() {
    }

    public static void a(String title, String subtitle, CallActions onClick, DialogScope composer, int changed) {
        Palette palette = Theme.colors(composer);
        ButtonHost.startNode(composer, new ColumnPolicy(ButtonHost.TOP, ButtonHost.START), androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE)
                .then(new ClickableModifier(true, onClick, null)).then(new PaddingModifier(16.0f, 8.0f, 16.0f, 8.0f)));
        TextViews.text(title, null, palette.onSurface, TextUnits.sp(15.0f), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, Menus.TEXT_DEFAULTS);
        TextViews.text(subtitle, null, palette.secondaryText, TextUnits.sp(12.0f), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                Menus.TEXT_DEFAULTS);
        composer.end(true);
    }
}
