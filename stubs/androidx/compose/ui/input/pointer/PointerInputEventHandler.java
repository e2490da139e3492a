// Replaces Compose UI's PointerInputEventHandler (a pointer input block, not served). The host's
// PointerInput hands a node its taps through clickables, so a handler here is what a tap runs.
package androidx.compose.ui.input.pointer;

import kotlin.jvm.functions.Function0;

public interface PointerInputEventHandler extends Function0<Object> {
}
