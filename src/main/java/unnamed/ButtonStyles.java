package unnamed;

/** Material's ButtonDefaults: the content padding, and the colours of a container colour (ButtonStyle.DEFAULT: the theme's). */
public final class ButtonStyles {
    public static final PaddingSpec contentPadding = new PaddingSpec(24.0F, 8.0F, 24.0F, 8.0F);

    private ButtonStyles() {
    }

    public static ButtonPalette paletteFor(long container, DialogScope composer) {
        Palette palette = Theme.colors(composer);
        return new ButtonPalette(container == ButtonStyle.DEFAULT ? palette.surfaceContainerHigh : container, palette.onSurface);
    }
}
