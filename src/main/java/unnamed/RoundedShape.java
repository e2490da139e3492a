/*
 * Adds a rounded rectangle outline to a Path, taking the radius as a percent of the shorter side
 * when percent is positive, else as dp.
 */
package unnamed;

import android.graphics.Path;

/** A rectangle with rounded corners: a radius in dp, or a percent of the shorter side. */
public final class RoundedShape implements RoundShape, RectShape, OutlineShape {
    /**
     * A 50 percent radius makes square bounds a circle.
     */
    public static final RoundedShape CIRCLE = new RoundedShape(0.0f, 50);
    public static final RoundedShape RECTANGLE = new RoundedShape(0.0f, 0);
    public final float radius;
    public final int percent;

    public RoundedShape(float radius, int percent) {
        this.radius = radius;
        this.percent = percent;
    }

    public static RoundedShape withRadius(float radius) {
        return new RoundedShape(radius, 0);
    }

    @Override
    public void addOutline(Path path, float width, float height, Density density) {
        float r = percent > 0 ? Math.min(width, height) * percent / 100.0f : density.dpToPx(radius);
        // Clamps the radius so the corners never overlap, e.g. 100x40 at 60 percent gives 24,
        // clamped to 20.
        r = Math.min(r, Math.min(width, height) / 2.0f);
        path.addRoundRect(0.0f, 0.0f, width, height, r, r, Path.Direction.CW);
    }
}
