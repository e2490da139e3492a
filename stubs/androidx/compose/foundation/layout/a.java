// Replaces androidx.compose.foundation.layout.a (Compose foundation's padding functions, under
// their shrunk name): padding on all sides, per axis and per side, in dp, and offset.
package androidx.compose.foundation.layout;

import unnamed.Insets;
import unnamed.ModifierChain;
import unnamed.PaddingModifier;
import unnamed.OffsetModifier;
import unnamed.SizeProvider;
import unnamed.UiModifier;

public final class a {
    private a() {
    }

    /** offset(x): what lies inside is placed x dp to the end. */
    public static UiModifier j(ModifierChain modifier, float x) {
        return modifier.then(new OffsetModifier(x, 0.0f));
    }

    /** padding(PaddingValues). */
    public static UiModifier k(ModifierChain modifier, SizeProvider padding) {
        return modifier.then(new PaddingModifier(padding));
    }

    public static UiModifier l(ModifierChain modifier, float all) {
        return modifier.then(new PaddingModifier(all, all, all, all));
    }

    public static UiModifier m(ModifierChain modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingModifier(horizontal, vertical, horizontal, vertical));
    }

    /** Bits 0 and 1 of defaults leave the horizontal and the vertical padding at 0. */
    public static UiModifier n(ModifierChain modifier, float horizontal, float vertical, int defaults) {
        return m(modifier, (defaults & 1) != 0 ? 0.0f : horizontal, (defaults & 2) != 0 ? 0.0f : vertical);
    }

    public static UiModifier o(ModifierChain modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingModifier(start, top, end, bottom));
    }

    /** Bits 0 to 3 of defaults leave start, top, end and bottom at 0. */
    public static UiModifier p(ModifierChain modifier, float start, float top, float end, float bottom, int defaults) {
        return o(modifier, (defaults & 1) != 0 ? 0.0f : start, (defaults & 2) != 0 ? 0.0f : top,
                (defaults & 4) != 0 ? 0.0f : end, (defaults & 8) != 0 ? 0.0f : bottom);
    }

    /** PaddingValues given its bottom only: bits 0 to 2 of defaults leave start, top and end at 0. */
    public static Insets d(int defaults, float bottom) {
        return new Insets(0.0f, 0.0f, 0.0f, bottom);
    }

    /** aspectRatio: width over height is ratio, the width taken from the incoming bounds. */
    public static UiModifier e(ModifierChain modifier, float ratio) {
        return modifier.then(new unnamed.AspectRatioModifier(ratio));
    }
}
