package unnamed

/** The delegate worker's future under the name that SalomActions.watchConstraints gives it. */
typealias WorkFuture = lx1<*>
