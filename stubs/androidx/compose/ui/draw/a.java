// Replaces androidx.compose.ui.draw.a (Compose UI's draw modifiers, under their shrunk name): b is
// drawBehind, a block drawn behind the content.
package androidx.compose.ui.draw;

import kotlin.jvm.functions.Function1;

import unnamed.DrawBehindElement;
import unnamed.UiModifier;

public final class a {
    private a() {
    }

    public static UiModifier b(UiModifier modifier, Function1 onDraw) {
        return modifier.then(new DrawBehindElement(onDraw::invoke));
    }
}
