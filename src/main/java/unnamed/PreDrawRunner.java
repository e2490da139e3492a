/*
 * Runs an action once, just before the view's next draw, and then unregisters itself as both
 * pre-draw and attach-state listener. The constructor only records the view's current observer and
 * registers nothing. A view's observer can change across attach and detach, so the stored observer
 * is refreshed on attach. Removal falls back to the view's current observer when the stored one is
 * no longer alive.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawRunner implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public ViewTreeObserver viewTreeObserver;
    public final View view;
    public final Runnable action;

    public PreDrawRunner(View view, Runnable runnable) {
        this.view = view;
        viewTreeObserver = view.getViewTreeObserver();
        action = runnable;
    }

    @Override
    public final boolean onPreDraw() {
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        // The listeners are removed before the action runs, and returning true lets the draw
        // proceed.
        view.removeOnAttachStateChangeListener(this);
        action.run();
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        viewTreeObserver = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detaching unregisters the listener without running the action.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
