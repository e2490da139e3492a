package unnamed

/** A work's constraints as the network-request controller reads them. */
typealias NetworkConstraintSource = WorkConstraints
