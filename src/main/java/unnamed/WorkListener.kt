package unnamed

/** A work's spec under the name that SuspendCoroutineTasks 3 gives it. */
typealias WorkListener = WorkDetails
