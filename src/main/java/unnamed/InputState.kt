package unnamed

/** The state that an input scope's handling updates (SalomActions.trackInput). */
interface InputState
