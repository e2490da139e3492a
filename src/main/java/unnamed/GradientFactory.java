package unnamed;

import java.util.List;

/** Brush.verticalGradient: colors from startY down to the bottom (bit 4 of defaults leaves endY the far edge). */
public final class GradientFactory {
    public static LinearBrush verticalGradient(List colors, float startY, int defaults) {
        return new LinearBrush(colors, null, GraphicsContext2.offset(0.0f, startY), GraphicsContext2.offset(0.0f, Float.POSITIVE_INFINITY));
    }
}
