// Replaces androidx.compose.ui.graphics.a (Compose UI's graphicsLayer modifier, under its shrunk
// name): the block sets alpha and scales for what the layer draws.
package androidx.compose.ui.graphics;

import unnamed.Invokable;
import unnamed.LayerModifier;
import unnamed.ModifierChain;
import unnamed.UiModifier;

public final class a {
    private a() {
    }

    public static UiModifier a(ModifierChain modifier, Object block) {
        return modifier.then(new LayerModifier((Invokable) block));
    }
}
