package unnamed;

import android.view.View;

/** Finds the saved state registry owner set on a view or its nearest ancestor. */
public final class ViewTreeSavedState {
    private ViewTreeSavedState() {
    }

    public static Object get(View view) {
        return LifecycleOwnerLookup.find(view, com.galvivex.salom.R.id.view_tree_saved_state_registry_owner);
    }
}
