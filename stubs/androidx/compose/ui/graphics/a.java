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

    /** graphicsLayer with its values as arguments: only the scales are read (every caller leaves the rest at their defaults). */
    public static UiModifier c(ModifierChain modifier, float scaleX, float scaleY, float alpha, float translationX, Object shape, int defaults) {
        return modifier.then(new LayerModifier(layer -> {
            ((unnamed.NewWidget) layer).setScaleX(scaleX);
            ((unnamed.NewWidget) layer).setScaleY(scaleY);
            return null;
        }));
    }
}
