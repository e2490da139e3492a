package unnamed

/** A window whose compositions run a frame loop (SuspendCoroutineTasks 19): its frame listeners. */
interface WindowHost {
    fun frameListeners(): MutableCollection<FrameListener>
}
