package unnamed

/** The settings that an input scope's handling is given (SalomActions.trackInput). */
interface InputConfig
