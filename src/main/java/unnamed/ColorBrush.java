/*
 * Renders a solid colour as a shader: a horizontal LinearGradient whose two ends share the same
 * ARGB value, so every pixel gets that colour.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

/** A brush of one colour (SolidColor). */
public final class ColorBrush extends BrushBase {
    public final long color;

    public ColorBrush(long color) {
        this.color = color;
    }

    @Override
    public Shader shader(float width, float height) {
        int argb = ColorValues.toArgb(color);
        return new LinearGradient(0.0f, 0.0f, width, 0.0f, argb, argb, Shader.TileMode.CLAMP);
    }
}
