/*
 * Draws the bitmap through ComposableLambdas.image with a content scale built from the current
 * zoom, and toggles that zoom on click. The scale state is read once per invocation, so the scale
 * lambda and the toggle both work from that one value.
 */
package unnamed;

import android.graphics.Bitmap;

/** A photo filling the viewer, fitted; a tap zooms it to twice the fit and back (scale), which resets the pan (offset). */
public final class ImageLambda implements TwoArgFunction {
    public final Bitmap bitmap;
    public final MutableStateValue scale;
    public final Callback2 offset;
    public final String description;

    public ImageLambda(Bitmap bitmap, MutableStateValue scale, Callback2 offset, String description) {
        this.bitmap = bitmap;
        this.scale = scale;
        this.offset = offset;
        this.description = description;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        DialogScope composer = (DialogScope) c;
        float zoom = (Float) scale.getValue();
        ContentScale scaled = (srcWidth, srcHeight, dstWidth, dstHeight) -> {
            // The smaller of the two ratios keeps the whole bitmap inside the box: a 200x100
            // source in a 400x400 box gives min(2, 4) = 2, then 4 at zoom 2.
            float fit = Math.min(dstWidth / srcWidth, dstHeight / srcHeight) * zoom;
            return GraphicsContext2.offset(fit, fit);
        };
        CallActions toggle = () -> {
            // A zoom above 1 drops back to 1, and anything else doubles to 2; offset becomes 0 as
            // well.
            scale.setValue(zoom > 1.0f ? 1.0f : 2.0f);
            offset.setValue(0L);
            return kotlin.Unit.INSTANCE;
        };
        ComposableLambdas.image(new BitmapPaint(bitmap), description,
                androidx.compose.foundation.layout.d.c(ModifierBase.NONE).then(new ClickableModifier(true, toggle, null)), scaled, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
