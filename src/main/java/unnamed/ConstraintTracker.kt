package unnamed

/** WorkManager's WorkConstraintsTracker under the name that SuspendUpdateTask gives it. */
typealias ConstraintTracker = WorkConstraintsTracker
