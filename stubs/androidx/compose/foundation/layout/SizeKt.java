// Replaces androidx.compose.foundation.layout.SizeKt (Compose foundation's size modifiers under
// their unshrunk name): size, as the shrunk d.j.
package androidx.compose.foundation.layout;

import unnamed.ModifierChain;
import unnamed.UiModifier;

public final class SizeKt {
    private SizeKt() {
    }

    public static UiModifier size(ModifierChain modifier, float size) {
        return d.j(modifier, size);
    }
}
