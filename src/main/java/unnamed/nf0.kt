package unnamed

/** A continuation under its shrunk name. */
typealias nf0 = CoroutineContinuation
