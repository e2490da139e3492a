// Replaces androidx.compose.foundation.selection.b (Compose foundation's selectable and toggleable
// modifiers, under their shrunk name). The role serves accessibility.
package androidx.compose.foundation.selection;

import unnamed.Action1;
import unnamed.CallActions;
import unnamed.ClickableModifier;
import unnamed.ModifierChain;
import unnamed.UiModifier;

public final class b {
    private b() {
    }

    /** selectable: a tap runs onClick. */
    public static UiModifier b(ModifierChain modifier, boolean selected, Object role, CallActions onClick) {
        return modifier.then(new ClickableModifier(true, onClick, null));
    }

    /**
     * selectable with an interaction source, which is told of presses; bit 3 of defaults leaves
     * it enabled. The indication is drawn by nothing here.
     */
    public static UiModifier a(ModifierChain modifier, boolean selected, Object interactionSource, Object indication, boolean enabled, Object role,
            CallActions onClick, int defaults) {
        return modifier.then(new ClickableModifier((defaults & 8) != 0 || enabled, onClick, null, interactionSource));
    }

    /** toggleable: a tap hands the opposite of value to onValueChange. */
    public static UiModifier c(boolean value, Object role, Action1 onValueChange) {
        return new ClickableModifier(true, () -> onValueChange.invoke(!value), null);
    }
}
