// Replaces androidx.compose.ui.draw.DrawModifierKt (Compose UI's draw modifiers under their unshrunk
// name): drawBehind, as the shrunk a.b.
package androidx.compose.ui.draw;

import kotlin.jvm.functions.Function1;

import unnamed.Function;
import unnamed.ModifierChain;
import unnamed.UiModifier;

public final class DrawModifierKt {
    private DrawModifierKt() {
    }

    /** onDraw is a draw block of one argument, the draw scope. */
    public static UiModifier drawBehind(ModifierChain modifier, Function onDraw) {
        return a.b((UiModifier) modifier, (Function1) onDraw);
    }
}
