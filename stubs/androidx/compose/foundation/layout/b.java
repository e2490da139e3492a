// Replaces androidx.compose.foundation.layout.b (Compose foundation's BoxScope instance, under its
// shrunk name): a holds the scope, whose a(...) aligns one child of a box.
package androidx.compose.foundation.layout;

import unnamed.BoxAlignment;
import unnamed.ModifierChain;
import unnamed.UiModifier;

public final class b {
    public static final b a = new b();

    private b() {
    }

    public UiModifier a(ModifierChain modifier, BoxAlignment alignment) {
        return modifier.then(new BoxChildDataElement(alignment));
    }
}
