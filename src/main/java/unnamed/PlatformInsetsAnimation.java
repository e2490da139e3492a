/*
 * Wraps a platform insets animation so callers can set its progress.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

/** An insets animation of the platform (API 30+). */
public final class PlatformInsetsAnimation {
    public final WindowInsetsAnimation animation;

    public PlatformInsetsAnimation(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    public void setFraction(float fraction) {
        // The fraction goes to the platform object unchanged, with no range check.
        animation.setFraction(fraction);
    }
}
