// Replaces androidx.compose.foundation.lazy.layout.b (Compose foundation's lazy layout item animator,
// under its shrunk name; not served): the node that shows the items, which their animations redraw.
package androidx.compose.foundation.lazy.layout;

import unnamed.CloseFinallyHelper;
import unnamed.EventSinkBase;

public final class b {
    public EventSinkBase displayingNode;

    public void invalidateDraw() {
        if (displayingNode != null) {
            CloseFinallyHelper.invalidate(displayingNode);
        }
    }
}
