package unnamed

/** The account calls under the name that SalomActions.loadAccount gives the session manager. */
typealias AccountApi = SessionManager
