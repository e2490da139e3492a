package unnamed;

/**
 * Modifier.draggable. The host's PointerInput hands on taps and presses only, no drags, so the
 * modifier adds nothing: the state keeps its value and onDragStopped is not run.
 */
public final class DraggableModifiers {
    private DraggableModifiers() {
    }

    public static UiModifier draggable(ModifierChain modifier, DragHandler state, Orientation orientation, boolean enabled, Object interactionSource,
            boolean startDragImmediately, SuspendFunction3 onDragStopped, boolean reverseDirection, int defaults) {
        return (UiModifier) ButtonHost.orNone(modifier);
    }
}
