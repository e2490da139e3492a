/*
 * Draws a header icon as a text glyph in the given color: kind 1 draws the magnifier, and any
 * other kind draws the plus.
 */
package unnamed;

/** The channels header's icons in color: 1 search, 2 create. */
public final class ChannelsHeaderIcon implements TwoArgFunction {
    public final long color;
    public final int kind;

    public ChannelsHeaderIcon(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Every kind except 1, not only 2, falls through to the plus glyph.
        b7.label(kind == 1 ? "🔍" : "+", color, (DialogScope) composer);
        return kotlin.Unit.INSTANCE;
    }
}
