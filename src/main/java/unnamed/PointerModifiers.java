package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Modifier.pointerInput: the handler takes the node's taps (the key is not needed: a new handler is set each pass). */
public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static UiModifier pointerInput(ModifierChain modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new ClickableModifier(true, handler, null));
    }
}
