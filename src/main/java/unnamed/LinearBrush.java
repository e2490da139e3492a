package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.List;

/**
 * A linear gradient brush (Compose's LinearGradient): colors at stops (null: spread evenly) from
 * start to end, each an offset packing x (high 32 bits) and y (low) as floats in pixels; an
 * infinite coordinate is the far edge of what is filled.
 */
public final class LinearBrush extends BrushBase {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public LinearBrush(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public Shader shader(float width, float height) {
        int[] argb = new int[colors.size()];
        float[] positions = stops == null ? null : new float[stops.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = ColorValues.toArgb(((ButtonStyle) colors.get(i)).value);
            if (positions != null) {
                positions[i] = ((Number) stops.get(i)).floatValue();
            }
        }
        return new LinearGradient(coordinate(GraphicsContext2.x(start), width), coordinate(GraphicsContext2.y(start), height),
                coordinate(GraphicsContext2.x(end), width), coordinate(GraphicsContext2.y(end), height), argb,
                positions, Shader.TileMode.CLAMP);
    }

    /** An infinite coordinate stands for the far edge. */
    private static float coordinate(float value, float size) {
        return Float.isInfinite(value) ? size : value;
    }
}
