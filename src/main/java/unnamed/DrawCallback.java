/*
 * Paints an AmbientBackground's layers across the whole draw area on the platform Canvas; each
 * layer is drawn after the one before, so later layers cover earlier ones.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** A draw block by kind. Kind 0: an AmbientBackground, its background, then the orbs, then the waves. */
public final class DrawCallback implements Invokable {
    public final Object target;
    public final int kind;

    public DrawCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        AmbientBackground ambient = (AmbientBackground) target;
        GraphicsContext2 scope = (GraphicsContext2) arg;
        Canvas canvas = scope.drawContext.nativeCanvas();
        float width = GraphicsContext2.x(scope.getSize());
        float height = GraphicsContext2.y(scope.getSize());
        // One anti-aliased Paint serves every layer; only its shader is swapped, sized to the
        // current width and height.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(ambient.background.shader(width, height));
        canvas.drawRect(0.0f, 0.0f, width, height, paint);
        // Each orb brush fills the full rectangle, so its shader alone decides where it shows.
        for (Object orb : ambient.orbs) {
            paint.setShader(((BrushBase) orb).shader(width, height));
            canvas.drawRect(0.0f, 0.0f, width, height, paint);
        }
        // Paths and gradients are paired by index, so gradients needs at least as many entries as
        // flowPaths.
        for (int i = 0; i < ambient.flowPaths.size(); i++) {
            paint.setShader(((BrushBase) ambient.gradients.get(i)).shader(width, height));
            canvas.drawPath((Path) ambient.flowPaths.get(i), paint);
        }
        return null;
    }
}
