package unnamed

/** SortComparator under the name that SuspendCoroutineTasks 16 gives it (kind 17: files newest first). */
typealias CacheFileComparator = SortComparator
