// Replaces androidx.compose.ui.input.nestedscroll.a (Compose UI's nestedScroll modifier, under its
// shrunk name). The host's scrollers hand no scroll or fling on to their parents, so a connection
// takes no part: the modifier adds nothing.
package androidx.compose.ui.input.nestedscroll;

import unnamed.EmptyModifier;
import unnamed.NestedScrollDelegate;
import unnamed.NestedScrollHandler;
import unnamed.UiModifier;

public final class a {
    private a() {
    }

    public static UiModifier a(NestedScrollHandler connection, NestedScrollDelegate dispatcher) {
        return EmptyModifier.INSTANCE;
    }
}
