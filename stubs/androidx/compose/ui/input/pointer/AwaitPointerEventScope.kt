// Replaces Compose UI's AwaitPointerEventScope (not served): the pointer events of one node, awaited pass by pass.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.platform.ViewConfiguration

interface AwaitPointerEventScope {
    val viewConfiguration: ViewConfiguration

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent

    /** Runs block; past timeMillis it is cancelled with a PointerEventTimeoutCancellationException. */
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T
}
