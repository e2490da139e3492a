package unnamed;

/** The dropdown menu and its items. */
public final class Menus {
    /** TextViews.text defaults: weight, alignment, line height, overflow, wrapping and line limit. */
    static final int TEXT_DEFAULTS = 64 | 1024 | 2048 | 4096 | 8192 | 16384;

    private Menus() {
    }

    /**
     * While expanded, a column of the items (content, invoked with ColumnScopes.INSTANCE) on the
     * container colour in a 4 dp rounded shape, in a popup window (PopupHost) below the parent of
     * where it is called; the items close it through onDismissRequest's state, and so do a tap
     * outside and a back press. Bits of defaults leave an argument at its default: 2 the
     * modifier, 6 the shape, 7 the colour; offset, scrolling and elevations keep theirs.
     */
    public static void dropdown(boolean expanded, CallActions onDismissRequest, ModifierChain modifier, long offset, Object scrollState,
            Object properties, Shape shape, long containerColor, float tonalElevation, ThreeArgFunction content, DialogScope composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1431462426);
        if (expanded) {
            composer.startReplaceGroup(1);
            Object slot = composer.rememberedValue();
            if (slot == EmptyHolder.EMPTY) {
                slot = new PopupHost((ComposeHostView) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalView));
                composer.updateRememberedValue(slot);
            }
            PopupHost popup = (PopupHost) slot;
            popup.onDismissRequest = onDismissRequest;
            // The anchor: a node of no size where the menu is called; the menu opens below its parent.
            ButtonHost.startNode(composer, BoxPolicy.DEFAULT, EmptyModifier.INSTANCE);
            Updater.set(composer, PopupHost.SET_ANCHOR, popup);
            composer.end(true);
            Shape outline = (defaults & 64) != 0 || shape == null ? new RoundedShape(4.0f, 0) : shape;
            long color = ButtonHost.orDefault((defaults & 128) != 0 ? 0L : containerColor, Theme.colors(composer).surfaceContainer);
            UiModifier menu = ButtonHost.orNone((defaults & 4) != 0 ? null : modifier).then(new SizeModifier(112.0f, 280.0f, Float.NaN, Float.NaN, true))
                    .then(new BackgroundModifier(color, outline))
                    .then(new ClipModifier(outline)).then(new PaddingModifier(0.0f, 8.0f, 0.0f, 8.0f));
            popup.setContent(composer.currentLocalMap(), (TwoArgFunction) (c, f) -> {
                ButtonHost.startNode((DialogScope) c, new ColumnPolicy(ButtonHost.TOP, ButtonHost.START), menu);
                content.invoke(ColumnScopes.INSTANCE, c, 0);
                ((DialogScope) c).end(true);
                return null;
            });
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            composer.end(false);
        }
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (TwoArgFunction) (c, force) -> {
                dropdown(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, content,
                        (DialogScope) c, changed | 1, defaults);
                return null;
            };
        }
    }

    /** A menu item: its text in a 48 dp high row that runs onClick when tapped (if enabled). */
    public static void item(String text, CallActions onClick, boolean enabled, DialogScope composer) {
        item((c, f) -> {
            long onSurface = Theme.colors((DialogScope) c).onSurface;
            // Disabled items are at 38 % opacity.
            TextViews.text(text, null, enabled ? onSurface : ColorValues.fromLong(0x61000000L | (ColorValues.toArgb(onSurface) & 0xffffffL)), TextUnits.sp(14), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (DialogScope) c,
                    0, 0, TEXT_DEFAULTS);
            return null;
        }, onClick, enabled, composer);
    }

    /** A menu item whose label is the composable text. */
    public static void item(TwoArgFunction text, CallActions onClick, boolean enabled, DialogScope composer) {
        UiModifier row = androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE).then(new SizeModifier(Float.NaN, Float.NaN, 48.0f, Float.NaN, false))
                .then(new ClickableModifier(enabled, onClick, null)).then(new PaddingModifier(12.0f, 0.0f, 12.0f, 0.0f));
        ButtonHost.startNode(composer, new RowPolicy(new EdgeArrangement(3), ButtonHost.CENTER_VERTICALLY), row);
        text.invoke(composer, 0);
        composer.end(true);
    }
}
