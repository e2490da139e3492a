package unnamed

/** A group chat under the name that CacheLoadJob and SuspendCoroutineTasks give it. */
typealias Conversation = GroupInfo
