package unnamed;

import android.view.WindowInsetsAnimation;

/** The insets an animation runs between: lower and upper bound. */
public final class AnimationBounds {
    public final bl1 lower;
    public final bl1 upper;

    public AnimationBounds(WindowInsetsAnimation.Bounds bounds) {
        lower = bl1.of(bounds.getLowerBound());
        upper = bl1.of(bounds.getUpperBound());
    }
}
