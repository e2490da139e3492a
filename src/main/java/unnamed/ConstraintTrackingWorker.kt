package unnamed

/** WorkManager's ConstraintTrackingWorker as SalomActions.runConstrained calls it: d runs the delegate while the constraints hold. */
interface ConstraintTrackingWorker {
    suspend fun d(delegate: DelegateWorker, tracker: ConstraintTracker, spec: WorkDetails): Any?
}
