// Replaces Compose animation's withInfiniteAnimationFrameNanos (not served): the next display frame's time from
// the main thread's Choreographer, handed to onFrame there.
package androidx.compose.animation.core

import android.view.Choreographer
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun <R> withInfiniteAnimationFrameNanos(onFrame: (Long) -> R): R = withContext(Dispatchers.Main) {
    suspendCancellableCoroutine { continuation ->
        val callback = Choreographer.FrameCallback { continuation.resume(onFrame(it)) }
        Choreographer.getInstance().postFrameCallback(callback)
        continuation.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
    }
}
