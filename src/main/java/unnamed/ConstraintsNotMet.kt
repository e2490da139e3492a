package unnamed

/** WorkManager's ConstraintsNotMet under its own name. */
typealias ConstraintsNotMet = ne0
