package androidx.compose.ui.input.pointer;

/** Replaces Compose's PointerInputEventHandler (a pointerInput block); nothing calls its member yet. */
public interface PointerInputEventHandler {
}
