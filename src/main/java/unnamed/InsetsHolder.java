package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;
import java.util.WeakHashMap;

/**
 * The window insets that a host view's compositions read (Compose's WindowInsetsHolder): one per
 * view, taking the view's insets when made and each time they are applied to the view. While an
 * IME animation runs, the IME insets follow its frames rather than the applied end state, which
 * they take when it ends.
 */
public final class InsetsHolder extends InsetsAnimationListener {
    public static final WeakHashMap<View, InsetsHolder> viewMap = new WeakHashMap<>();

    public final InsetsValue systemBars = new InsetsValue(WindowInsets.Type.systemBars(), "systemBars");
    public final InsetsValue imeInsets = new InsetsValue(WindowInsets.Type.ime(), "ime");
    boolean animating;
    WindowInsets applied;

    InsetsHolder() {
        super(WindowInsetsAnimation.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE);
    }

    public static InsetsHolder forView(View view) {
        InsetsHolder holder = viewMap.get(view);
        if (holder == null) {
            holder = new InsetsHolder();
            viewMap.put(view, holder);
            view.setWindowInsetsAnimationCallback(new InsetsAnimationCallback(holder));
            WindowInsets insets = view.getRootWindowInsets();
            if (insets != null) {
                holder.update(insets);
            }
        }
        return holder;
    }

    public void update(WindowInsets insets) {
        applied = insets;
        xz3 compat = new xz3(insets);
        systemBars.update(compat, 0);
        if (!animating) {
            imeInsets.update(compat, 0);
        }
    }

    @Override
    public void handlePrepare() {
        animating = true;
    }

    @Override
    public InsetsSnapshot handleProgress(InsetsSnapshot insets, List running) {
        imeInsets.update(insets, 0);
        return insets;
    }

    @Override
    public void handleEnd(InsetsAnimationState animation) {
        animating = false;
        if (applied != null) {
            update(applied);
        }
    }
}
