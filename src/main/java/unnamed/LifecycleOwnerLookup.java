package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Finds the lifecycle owner set on a view or its nearest ancestor. */
public final class LifecycleOwnerLookup {
    private LifecycleOwnerLookup() {
    }

    public static Object get(View view) {
        return find(view, com.galvivex.salom.R.id.view_tree_lifecycle_owner);
    }

    /** The tag under id of view or of its nearest ancestor that has one. */
    static Object find(View view, int id) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(id);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
