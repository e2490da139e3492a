// Replaces androidx.compose.foundation.layout.d (Compose foundation's size functions, under their
// shrunk name): fill the width (a) or the whole size (c); fixed sizes, heights and widths in dp,
// minimum sizes (a), height bounds (g) and a maximum width (o).
package androidx.compose.foundation.layout;

import unnamed.ModifierChain;
import unnamed.SizeModifier;
import unnamed.UiModifier;

public final class d {
    public static final FillElement a = new FillElement(1, 1.0f);
    public static final FillElement c = new FillElement(2, 1.0f);
    private static final float NONE = Float.NaN;

    private d() {
    }

    /** defaultMinSize: at least minWidth by minHeight dp where the incoming bounds allow. */
    public static UiModifier a(ModifierChain modifier, float minWidth, float minHeight) {
        return modifier.then(new SizeModifier(minWidth, NONE, minHeight, NONE, true));
    }

    public static UiModifier c(ModifierChain modifier) {
        return modifier.then(c);
    }

    public static UiModifier d(ModifierChain modifier) {
        return modifier.then(a);
    }

    public static UiModifier e(ModifierChain modifier, float height) {
        return modifier.then(new SizeModifier(NONE, NONE, height, height, true));
    }

    /** widthIn with its maximum only: at most maxWidth dp wide. */
    public static UiModifier o(ModifierChain modifier, float maxWidth) {
        return modifier.then(new SizeModifier(NONE, maxWidth, NONE, NONE, true));
    }

    /** heightIn; bit 0 of defaults leaves the minimum open, bit 1 the maximum. */
    public static UiModifier g(ModifierChain modifier, float min, float max, int defaults) {
        return modifier.then(new SizeModifier(NONE, NONE, (defaults & 1) != 0 ? NONE : min, (defaults & 2) != 0 ? NONE : max, true));
    }

    public static UiModifier j(ModifierChain modifier, float size) {
        return modifier.then(new SizeModifier(size, size, size, size, true));
    }

    public static UiModifier k(ModifierChain modifier, float width, float height) {
        return modifier.then(new SizeModifier(width, width, height, height, true));
    }

    public static UiModifier n(ModifierChain modifier, float width) {
        return modifier.then(new SizeModifier(width, width, NONE, NONE, true));
    }

}
