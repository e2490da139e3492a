package unnamed;

/**
 * Kind 2: the switch at the end of a settings row (the row takes the taps): a 52 by 32 dp track,
 * filled in the primary colour with the thumb at the end while checked, outlined with a smaller
 * thumb at the start while not.
 */
public final class SwitchTrailing implements TwoArgFunction {
    public final int kind;
    public final boolean checked;

    public SwitchTrailing(int kind, boolean checked) {
        this.kind = kind;
        this.checked = checked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Palette palette = Theme.colors((DialogScope) composer);
        ButtonHost.drawBox(new SizeModifier(52.0f, 52.0f, 32.0f, 32.0f, true), (Action1) block -> {
            GraphicsContext2 scope = (GraphicsContext2) block;
            float w = GraphicsContext2.x(scope.getSize());
            float h = GraphicsContext2.y(scope.getSize());
            long radius = GraphicsContext2.offset(h / 2, h / 2);
            long size = scope.getSize();
            if (checked) {
                GraphicsContext2.drawRoundRect(scope, palette.primary, 0L, size, radius, null, 0);
                GraphicsContext2.drawCircle(scope, palette.onPrimary, h * 0.375f, GraphicsContext2.offset(w - h / 2, h / 2), null, 0);
            } else {
                float stroke = scope.density.dpToPx(2.0f);
                GraphicsContext2.drawRoundRect(scope, palette.surfaceContainerHighest, 0L, size, radius, null, 0);
                GraphicsContext2.drawRoundRect(scope, palette.outline, GraphicsContext2.offset(stroke / 2, stroke / 2),
                        GraphicsContext2.offset(w - stroke, h - stroke), GraphicsContext2.offset(h / 2, h / 2), new PaintStyle(stroke, 4.0f, 0, 0, 0), 0);
                GraphicsContext2.drawCircle(scope, palette.outline, h * 0.25f, GraphicsContext2.offset(h / 2, h / 2), null, 0);
            }
            return null;
        }, (DialogScope) composer, 0);
        return null;
    }
}
