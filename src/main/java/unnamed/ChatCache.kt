package unnamed

/** The device's cache (CallRepository) under the name that SuspendCoroutineTasks 10 gives it: the chat list kept there. */
typealias ChatCache = CallRepository
