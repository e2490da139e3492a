package unnamed

/** The call's display model under the name that SalomActions.runTimer gives it (status is its state). */
typealias CallInfo = CallPresentation
