package unnamed

/** The worker that a constraint-tracking worker runs, under the name SalomActions gives it. */
typealias DelegateWorker = androidx.work.ListenableWorker
