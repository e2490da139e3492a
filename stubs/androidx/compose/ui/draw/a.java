// Replaces androidx.compose.ui.draw.a (Compose UI's draw modifiers, under their shrunk name): b is
// drawBehind, a block drawn behind the content; d is paint, a painter drawn scaled into the content.
package androidx.compose.ui.draw;

import kotlin.jvm.functions.Function1;

import unnamed.ContentScale;
import unnamed.DrawBehindElement;
import unnamed.PainterModifier;
import unnamed.PainterNode;
import unnamed.TintFilter;
import unnamed.UiModifier;

public final class a {
    private a() {
    }

    public static UiModifier b(UiModifier modifier, Function1 onDraw) {
        return modifier.then(new DrawBehindElement(onDraw::invoke));
    }

    /** Bits of defaults leave an argument at its default: 4 the alignment, 16 the alpha (opaque), 32 the colour filter. */
    public static UiModifier d(UiModifier modifier, PainterNode painter, ContentScale contentScale, TintFilter colorFilter, int defaults) {
        return modifier.then(new PainterModifier(painter, contentScale, 1.0f, (defaults & 32) != 0 ? null : colorFilter));
    }
}
