package unnamed

/** StartTimeHolder under the name that SuspendUpdateTask gives it. */
typealias LongBox = StartTimeHolder
