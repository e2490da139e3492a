/*
 * Replays a placeholder draw: it captures a painter, modifier, color and change flags, and invoke
 * hands them with the composer to PainterPlaceholder.drawImagePlaceholder, returning Unit.
 */
package unnamed;

/** Kind 1: an icon's restart (PainterPlaceholder.drawImagePlaceholder with its arguments). */
public final class RestartLambda implements TwoArgFunction {
    public final PainterNode painter;
    public final UiModifier modifier;
    public final long color;
    public final int changed;
    public final int kind;

    public RestartLambda(PainterNode painter, UiModifier modifier, long color, int changed, int kind) {
        this.painter = painter;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is ignored, and changed goes on with its lowest bit set.
        PainterPlaceholder.drawImagePlaceholder(painter, modifier, color, (DialogScope) composer, Chunker.b0(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
