package unnamed;

import android.os.Build;
import android.view.RenderNode;

/** Drops a RenderNode's recording (API 23 names it destroyDisplayListData). */
public final class RenderNodeDisplayLists {
    public static void discard(RenderNode node) {
        if (Build.VERSION.SDK_INT >= 24) {
            node.discardDisplayList();
        } else {
            node.destroyDisplayListData();
        }
    }
}
