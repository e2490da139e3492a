package unnamed;

/** The material surface: content on a colour in a shape, clipped to it. */
public final class Surfaces {
    private Surfaces() {
    }

    /**
     * Bits of defaults leave an argument at its default: 0 the modifier, 1 the shape (rectangle),
     * 2 the colour (the palette's surface); the content colour and elevations keep theirs. Taps on
     * the surface do not reach what lies under it.
     */
    public static void surface(ModifierChain modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            TwoArgFunction content, DialogScope composer, int changed, int defaults) {
        composer.startRestartGroup(-513881741);
        Shape outline = (defaults & 2) != 0 ? null : shape;
        long surface = Theme.colors(composer).surface;
        long fill = (defaults & 4) != 0 ? surface : ButtonHost.orDefault(color, surface);
        UiModifier box = ButtonHost.orNone((defaults & 1) != 0 ? null : modifier).then(new BackgroundModifier(fill, outline)).then(new ClipModifier(outline))
                .then(new ClickableModifier(true, null, null));
        ButtonHost.startNode(composer, BoxUtils.boxPolicy(new BiasAlignment2D(-1.0f, -1.0f), true), box);
        // Text inside takes the content colour, by default the fill's "on" colour.
        composer.startProviders(Theme.LOCAL_CONTENT_COLOR, ColorValues.isSpecified(contentColor) ? contentColor : Theme.contentColorFor(fill, composer));
        content.invoke(composer, 0);
        composer.endProviders();
        composer.end(true);
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (TwoArgFunction) (c, force) -> {
                surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, (DialogScope) c, changed | 1, defaults);
                return null;
            };
        }
    }

    /** A card's background: the palette's card colour in shape. */
    public static UiModifier cardBackground(ModifierChain modifier, Shape shape, DialogScope composer) {
        return androidx.compose.foundation.a.b(modifier, Theme.colors(composer).cardColor(), shape);
    }
}
