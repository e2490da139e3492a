package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;

/** Insets animations before API 30, dispatched by hand down the views (WindowInsetsAnimationCompat's Impl21). */
public final class InsetsAnimations {
    private InsetsAnimations() {
    }

    /** Tells the listener of view (its InsetsHolder) that animation starts, then the views below unless it stops there. */
    public static void dispatchStart(View view, InsetsAnimationState animation, AnimationBounds bounds) {
        InsetsAnimationListener listener = InsetsHolder.viewMap.get(view);
        if (listener != null) {
            listener.handleStart(animation, bounds);
            if (listener.dispatchMode == WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), animation, bounds);
            }
        }
    }
}
