package unnamed;

import android.graphics.Path;

/** A message bubble's shape: 17 dp corners at the top, the given radii at the bottom end and start. */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static Shape bubble(float bottomEnd, float bottomStart) {
        return (path, width, height, density) -> {
            float top = density.dpToPx(17.0F);
            float end = density.dpToPx(bottomEnd);
            float start = density.dpToPx(bottomStart);
            path.addRoundRect(0.0F, 0.0F, width, height, new float[] {top, top, top, top, end, end, start, start}, Path.Direction.CW);
        };
    }
}
