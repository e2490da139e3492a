/*
 * Draws a back arrow as a stroked path inside a 24 by 24 box. invoke hands ButtonHost.drawBox a
 * draw block that builds the arrow on a 24-unit grid, scaled to the box's drawn width, and strokes
 * it in the palette's onSurface colour.
 */
package unnamed;

import android.graphics.Path;

/** Kind 1: the back arrow of a top bar, 24 dp, in the palette's onSurface colour. */
public final class BackIcon implements TwoArgFunction {
    public final Palette palette;
    public final int kind;

    public BackIcon(Palette palette, int kind) {
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ButtonHost.drawBox(new SizeModifier(24.0f, 24.0f, 24.0f, 24.0f, true), (Action1) block -> {
            GraphicsContext2 scope = (GraphicsContext2) block;
            // s scales the 24-unit grid to the drawn width. At 48 px wide s is 2, so the shaft
            // runs from x 40 to x 8 and the stroke is 4 px thick.
            float s = GraphicsContext2.x(scope.getSize()) / 24.0f;
            Path path = new Path();
            path.moveTo(20 * s, 12 * s);
            path.lineTo(4 * s, 12 * s);
            path.moveTo(11 * s, 5 * s);
            path.lineTo(4 * s, 12 * s);
            path.lineTo(11 * s, 19 * s);
            GraphicsContext2.drawPath(scope, path, palette.onSurface, new PaintStyle(2 * s, 4.0f, 1, 1, 0), 0);
            return null;
        }, (DialogScope) composer, 0);
        return null;
    }
}
