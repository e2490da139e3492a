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
public class InsetsHolder extends InsetsAnimationListener {
    public static final WeakHashMap<View, InsetsHolder> viewMap = new WeakHashMap<>();

    public final InsetsValue systemBars = new InsetsValue(WindowInsets.Type.systemBars(), "systemBars");
    public final InsetsValue imeInsets = new InsetsValue(WindowInsets.Type.ime(), "ime");
    boolean animating;
    WindowInsets applied;
    int accessors;

    InsetsHolder() {
        super(WindowInsetsAnimation.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE);
    }

    public static InsetsHolder forView(View view) {
        InsetsHolder holder = viewMap.get(view);
        if (holder == null) {
            holder = new ViewStateHolder(view);
            viewMap.put(view, holder);
            holder.attach(view);
        }
        return holder;
    }

    /** The first of the holder's users follows the view's IME animations and takes its insets. */
    public void attach(View view) {
        if (accessors++ == 0) {
            view.setWindowInsetsAnimationCallback(new InsetsAnimationCallback(this));
            WindowInsets insets = view.getRootWindowInsets();
            if (insets != null) {
                update(insets);
            }
        }
    }

    /** When the last user goes the view's IME animations are no longer followed. */
    public void detach(View view) {
        if (--accessors == 0) {
            view.setWindowInsetsAnimationCallback(null);
        }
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
