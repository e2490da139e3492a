package unnamed;

import android.view.View;

/** Helpers; get finds the view model store owner set on a view or its nearest ancestor. */
public final class SqlUtils {
    private SqlUtils() {
    }

    public static Object get(View view) {
        return LifecycleOwnerLookup.find(view, com.galvivex.salom.R.id.view_tree_view_model_store_owner);
    }
}
