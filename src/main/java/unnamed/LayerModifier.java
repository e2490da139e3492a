package unnamed;

import android.graphics.Canvas;

/**
 * A graphics layer: its block sets alpha and scales on a NewWidget each time it draws; what lies
 * inside it is drawn scaled about its centre and with that alpha.
 */
public final class LayerModifier implements UiModifier, DrawElement {
    public final Invokable block;

    public LayerModifier(Invokable block) {
        this.block = block;
    }

    @Override
    public void draw(Canvas canvas, int width, int height, Density density, Runnable content) {
        NewWidget layer = new NewWidget();
        layer.packedSize = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        layer.density = density;
        block.invoke(layer);
        if (layer.alpha <= 0.0f) {
            return;
        }
        int saved = layer.alpha < 1.0f ? canvas.saveLayerAlpha(0, 0, width, height, Math.round(layer.alpha * 255)) : canvas.save();
        canvas.scale(layer.scaleX, layer.scaleY, width / 2.0f, height / 2.0f);
        content.run();
        canvas.restoreToCount(saved);
    }
}
