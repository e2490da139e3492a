package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.List;

/**
 * A linear gradient brush (Compose's LinearGradient): colors at stops (null: spread evenly) from
 * start to end, each an offset packing x (high 32 bits) and y (low) as floats in pixels; an
 * infinite coordinate is the far edge of what is filled.
 */
public final class LinearBrush {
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

    public Shader shader(float width, float height) {
        int[] argb = new int[colors.size()];
        float[] positions = stops == null ? null : new float[stops.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = ColorValues.toArgb(((ButtonStyle) colors.get(i)).value);
            if (positions != null) {
                positions[i] = ((Number) stops.get(i)).floatValue();
            }
        }
        return new LinearGradient(coordinate(start >> 32, width), coordinate(start, height), coordinate(end >> 32, width), coordinate(end, height), argb,
                positions, Shader.TileMode.CLAMP);
    }

    private static float coordinate(long bits, float size) {
        float value = Float.intBitsToFloat((int) bits);
        return Float.isInfinite(value) ? size : value;
    }
}
