package unnamed

import kotlin.coroutines.CoroutineContext

/** A window's frame loop (Compose's Recomposer) and the context its frames run in. */
interface FrameRunner {
    val context: CoroutineContext

    /** Runs each frame's work until cancelled, its frames timed by clock. */
    suspend fun runFrames(frame: FrameTask, clock: Any?)
}
