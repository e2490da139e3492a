package unnamed

/** A continuation under its shrunk name. */
typealias mf0 = CoroutineContinuation
