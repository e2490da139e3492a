/*
 * Paints a platform Drawable over the whole draw scope, resetting its bounds to the scope's size
 * before every draw.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draw blocks over a Drawable; kind 20 draws it over the whole draw scope. */
public final class DrawableLambda implements Function, Function1<Object, Object> {
    public final Drawable drawable;
    public final int kind;

    public DrawableLambda(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        GraphicsContext2 draw = (GraphicsContext2) scope;
        long size = draw.getSize();
        // setBounds takes ints, so the float size is rounded: a 99.6 by 40.2 area gives bounds 0,
        // 0, 100, 40. Setting them on each call picks up any size change.
        drawable.setBounds(0, 0, Math.round(GraphicsContext2.x(size)), Math.round(GraphicsContext2.y(size)));
        drawable.draw(draw.drawContext.nativeCanvas());
        return Unit.INSTANCE;
    }
}
