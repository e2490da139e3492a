package unnamed

/** Told of each change of a work's constraint state (WorkManager's OnConstraintsStateChangedListener). */
fun interface ConstraintListener {
    fun onConstraintsStateChanged(spec: WorkSpecRecord, state: ConstraintState)
}
