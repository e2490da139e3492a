package unnamed

/** The state that an IndexedLaunchCoroutine's collector keeps: whether an interaction is under way. */
typealias ib3 = Callback2
