package unnamed;

import java.util.List;

/** Follows the window's insets animations (WindowInsetsAnimationCompat.Callback); dispatchMode is the platform's. */
public abstract class InsetsAnimationListener {
    public final int dispatchMode;

    protected InsetsAnimationListener(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void handlePrepare() {
    }

    public AnimationBounds handleStart(InsetsAnimationState animation, AnimationBounds bounds) {
        return bounds;
    }

    /** The insets at this frame of the running animations; gives back the insets for the views below. */
    public abstract InsetsSnapshot handleProgress(InsetsSnapshot insets, List running);

    public void handleEnd(InsetsAnimationState animation) {
    }
}
