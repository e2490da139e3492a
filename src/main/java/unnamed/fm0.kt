package unnamed

/** The cursor's state under its shrunk name. */
typealias fm0 = JobHolder
