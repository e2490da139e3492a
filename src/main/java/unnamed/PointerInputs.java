package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Modifier.pointerInput(key, block) for the drags that PointerInput does not deliver yet: the modifier as it is. */
public final class PointerInputs {
    private PointerInputs() {
    }

    public static ModifierChain pointerInput(ModifierChain modifier, Object key, PointerInputEventHandler block) {
        return modifier;
    }
}
