// Replaces Compose UI's PointerEventTimeoutCancellationException (not served): AwaitPointerEventScope.withTimeout ran out.
package androidx.compose.ui.input.pointer

import kotlinx.coroutines.CancellationException

class PointerEventTimeoutCancellationException(time: Long) :
    CancellationException("Timed out waiting for $time ms")
