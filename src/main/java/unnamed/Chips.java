package unnamed;

/** Material chips. */
public final class Chips {
    private Chips() {
    }

    /**
     * The filter chip: a 32 dp rounded label that is outlined while unselected, filled and led by
     * a check mark while selected. Bits of defaults leave an argument at its default: 3 the
     * modifier, 4 enabled (on), 5 and 6 the icons (none), 7 the shape; colours and border keep
     * theirs.
     */
    public static void filterChip(boolean selected, CallActions onClick, TwoArgFunction label, ModifierChain modifier, boolean enabled,
            TwoArgFunction leadingIcon, TwoArgFunction trailingIcon, Shape shape, Object colors, Object border, DialogScope composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1711985619);
        Palette palette = Theme.colors(composer);
        Shape outline = (defaults & 128) != 0 || shape == null ? new RoundedShape(8.0f, 0) : shape;
        UiModifier chip = ButtonHost.orNone((defaults & 8) != 0 ? null : modifier).then(new SizeModifier(Float.NaN, Float.NaN, 32.0f, 32.0f, true));
        chip = selected ? chip.then(new BackgroundModifier(palette.secondaryContainer, outline)) : chip.then(new BorderModifier(1.0f, palette.outline, outline));
        chip = chip.then(new ClipModifier(outline)).then(new ClickableModifier((defaults & 16) != 0 || enabled, onClick, null))
                .then(new PaddingModifier(selected || leadingIcon != null ? 8.0f : 16.0f, 0.0f, 16.0f, 0.0f));
        ButtonHost.startNode(composer, new RowPolicy(new EdgeArrangement(3), ButtonHost.CENTER_VERTICALLY), chip);
        if (selected && ((defaults & 32) != 0 || leadingIcon == null)) {
            composer.startReplaceGroup(1);
            ButtonHost.drawBox(new SizeModifier(18.0f, 18.0f, 18.0f, 18.0f, true).then(new PaddingModifier(0.0f, 0.0f, 8.0f, 0.0f)),
                    (Action1) scope -> {
                        drawCheck((GraphicsContext2) scope, palette.onSecondaryContainer);
                        return null;
                    }, composer, 0);
            composer.end(false);
        } else if (leadingIcon != null && (defaults & 32) == 0) {
            composer.startReplaceGroup(2);
            leadingIcon.invoke(composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(3);
            composer.end(false);
        }
        label.invoke(composer, 0);
        if (trailingIcon != null && (defaults & 64) == 0) {
            composer.startReplaceGroup(4);
            trailingIcon.invoke(composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(5);
            composer.end(false);
        }
        composer.end(true);
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (TwoArgFunction) (c, force) -> {
                filterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, border, (DialogScope) c, changed | 1, defaults);
                return null;
            };
        }
    }

    static void drawCheck(GraphicsContext2 scope, long color) {
        float w = GraphicsContext2.x(scope.getSize());
        float h = GraphicsContext2.y(scope.getSize());
        android.graphics.Path path = new android.graphics.Path();
        path.moveTo(w * 0.18f, h * 0.52f);
        path.lineTo(w * 0.4f, h * 0.74f);
        path.lineTo(w * 0.84f, h * 0.28f);
        GraphicsContext2.drawPath(scope, path, color, new PaintStyle(scope.density.dpToPx(2.0f), 4.0f, 1, 1, 0), 0);
    }
}
