package unnamed;

import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.List;

/** A radial gradient brush: colors spread evenly from center (packed x, y in pixels) out to radius. */
public final class RadialBrush extends BrushBase {
    public final List colors;
    public final long center;
    public final float radius;

    public RadialBrush(List colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public Shader shader(float width, float height) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = ColorValues.toArgb(((ButtonStyle) colors.get(i)).value);
        }
        return new RadialGradient(GraphicsContext2.x(center), GraphicsContext2.y(center), radius, argb, null, Shader.TileMode.CLAMP);
    }
}
