package unnamed

/** The device's contacts read under the name that SuspendCoroutineTasks 14 gives it. */
typealias ContextTask = ContactsQuery
