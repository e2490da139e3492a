package unnamed

/** A failed update check under the name that SalomActions.checkForUpdate gives it. */
typealias CheckFailed = FailedState
