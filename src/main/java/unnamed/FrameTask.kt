package unnamed

/** One frame of a frame runner's loop. */
class FrameTask(@JvmField val runner: FrameRunner, continuation: Any?)
