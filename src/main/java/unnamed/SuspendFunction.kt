package unnamed

/** The suspend-lambda base under the name that SuspendUpdateTask gives it. */
typealias SuspendFunction = SuspendLambda2
