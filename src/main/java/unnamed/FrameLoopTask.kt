package unnamed

import kotlinx.coroutines.CoroutineScope

/** A frame runner's loop over its frames, timed by clock (kind 16). */
class FrameLoopTask(
    private val runner: FrameRunner,
    private val frame: FrameTask,
    private val clock: Any?,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = runner.runFrames(frame, clock)
}
