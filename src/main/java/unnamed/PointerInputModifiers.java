/*
 * Forwards pointer-input requests to PointerInputs.pointerInput and casts the result to Modifier.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Modifier.pointerInput(key, block) under its shrunk name. */
public final class PointerInputModifiers {
    private PointerInputModifiers() {
    }

    public static Modifier b(ModifierChain modifier, Object key, PointerInputEventHandler block) {
        // PointerInputs returns modifier unchanged, so the cast only succeeds when the chain
        // passed in is already a Modifier.
        return (Modifier) PointerInputs.pointerInput(modifier, key, block);
    }
}
