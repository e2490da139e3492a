package unnamed

/** WorkManager's ConstraintsMet: the work's constraints hold. */
val ConstraintsMet: ConstraintState
    get() = ConstraintState.MET
