// Replaces androidx.compose.foundation.layout.c (Compose foundation's BoxWithConstraintsScope, under
// its shrunk name): the smallest and largest width that the box may take, in dp, and the box
// scope's alignment of a child.
package androidx.compose.foundation.layout;

import unnamed.BoxAlignment;
import unnamed.ModifierChain;
import unnamed.UiModifier;

public final class c {
    private final float minWidth;
    private final float maxWidth;

    public c(float minWidth, float maxWidth) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

    /** maxWidth in dp. */
    public float c() {
        return maxWidth;
    }

    /** minWidth in dp. */
    public float b() {
        return minWidth;
    }

    public UiModifier a(ModifierChain modifier, BoxAlignment alignment) {
        return b.a.a(modifier, alignment);
    }
}
