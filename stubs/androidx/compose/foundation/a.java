// Replaces androidx.compose.foundation.a (Compose foundation's background and clickable functions,
// under their shrunk name).
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import unnamed.BackgroundModifier;
import unnamed.ClickableModifier;
import unnamed.LinearBrush;
import unnamed.ModifierChain;
import unnamed.Shape;
import unnamed.UiModifier;

public final class a {
    private a() {
    }

    /** background with a brush; shape null is the rectangle. */
    public static UiModifier a(ModifierChain modifier, LinearBrush brush, Shape shape, int defaults) {
        return modifier.then(new BackgroundModifier(brush, shape));
    }

    public static UiModifier b(ModifierChain modifier, long color, Shape shape) {
        return modifier.then(new BackgroundModifier(color, shape));
    }

    public static UiModifier c(ModifierChain modifier, long color) {
        return modifier.then(new BackgroundModifier(color, null));
    }

    /** clickable; bit 0 of defaults leaves it enabled. The label and role serve accessibility. */
    public static UiModifier f(ModifierChain modifier, boolean enabled, String onClickLabel, Object role, Function0<?> onClick, int defaults) {
        return modifier.then(new ClickableModifier((defaults & 1) != 0 || enabled, onClick, null));
    }

    /** combinedClickable: onClick on a tap, onLongClick (when given) on a long press; bit 0 of defaults leaves it enabled. */
    public static UiModifier h(ModifierChain modifier, boolean enabled, String onClickLabel, Object role, Function0<?> onLongClick,
            Function0<?> onClick, int defaults) {
        return modifier.then(new ClickableModifier((defaults & 1) != 0 || enabled, onClick, onLongClick));
    }
}
