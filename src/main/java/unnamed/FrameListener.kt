package unnamed

/** What a window host tells of its frames (SuspendCoroutineTasks 19 removes its listener when its loop ends). */
interface FrameListener
