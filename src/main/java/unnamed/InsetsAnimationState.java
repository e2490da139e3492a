package unnamed;

import android.view.animation.Interpolator;

/** One running insets animation; impl is the platform's animation when there is one. */
public final class InsetsAnimationState {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public PlatformInsetsAnimation impl;

    public InsetsAnimationState(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public int getTypeMask() {
        return impl != null ? impl.animation.getTypeMask() : typeMask;
    }
}
