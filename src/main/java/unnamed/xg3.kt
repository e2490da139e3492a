package unnamed

/** SuspendLambda2 under the shrunk name that compiled Kotlin bodies extend. */
typealias xg3 = SuspendLambda2
