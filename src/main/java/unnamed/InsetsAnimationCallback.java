/*
 * Adapts the platform WindowInsetsAnimation.Callback to the app's InsetsAnimationListener, keeping
 * one InsetsAnimationState per platform animation for its whole life. compatFor creates that state
 * the first time an animation is seen and caches it in animations. onEnd reports the state and
 * then drops it. onProgress refreshes each running state's fraction, collects the states into a
 * reused list and passes the listener a read-only view with wrapped insets. onStart converts the
 * bounds to the app's type and the listener's result back.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final InsetsAnimationListener callback;
    /**
     * Keyed by the platform animation object. Entries are removed only in onEnd.
     */
    public final HashMap animations = new HashMap<>();
    /**
     * Reused from frame to frame and cleared at the start of each onProgress. runningView is a
     * read-only view over this same list, so the listener must not keep it past the call.
     */
    public ArrayList running;
    public List runningView;

    public InsetsAnimationCallback(InsetsAnimationListener callback) {
        super(callback.dispatchMode);
        this.callback = callback;
    }

    public final InsetsAnimationState compatFor(WindowInsetsAnimation animation) {
        HashMap animations = this.animations;
        InsetsAnimationState state = (InsetsAnimationState) animations.get(animation);
        if (state == null) {
            state = new InsetsAnimationState(0, null, 0L);
            // impl is attached only on SDK 30 and up, where this platform callback exists.
            // onProgress calls impl.setFraction on it.
            if (Build.VERSION.SDK_INT >= 30) {
                state.impl = new PlatformInsetsAnimation(animation);
            }
            animations.put(animation, state);
        }
        return state;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        // The listener is called before removal, so it gets the same state object it saw during
        // progress.
        this.callback.handleEnd(compatFor(animation));
        animations.remove(animation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation animation) {
        compatFor(animation);
        this.callback.handlePrepare();
    }

    @Override
    public final WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        ArrayList current = this.running;
        if (current == null) {
            ArrayList created = new ArrayList<>(runningAnimations.size());
            this.running = created;
            this.runningView = Collections.unmodifiableList(created);
        } else {
            current.clear();
        }
        // Walks from last to first, so running holds the states in reverse platform order. For
        // example, [a, b] becomes [stateB, stateA].
        for (int index = runningAnimations.size() - 1; -1 < index; index--) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation) runningAnimations.get(index);
            InsetsAnimationState state = compatFor(animation);
            float fraction = animation.getFraction();
            PlatformInsetsAnimation impl = state.impl;
            impl.setFraction(fraction);
            ArrayList list = this.running;
            list.add(state);
        }
        InsetsSnapshot snapshot = InsetsSnapshot.of(null, insets);
        List view = this.runningView;
        return this.callback.handleProgress(snapshot, view).toWindowInsets();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation,
            WindowInsetsAnimation.Bounds bounds) {
        InsetsAnimationState state = compatFor(animation);
        AnimationBounds compatBounds = new AnimationBounds(bounds);
        AnimationBounds result = this.callback.handleStart(state, compatBounds);
        // A null result from the listener fails here, before its insets are converted back to
        // platform Insets.
        result.getClass();
        AndroidCompat.verifyApi();
        return AndroidCompat.createBounds(result.lower.toPlatformInsets(),
                result.upper.toPlatformInsets());
    }
}
