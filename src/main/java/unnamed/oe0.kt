package unnamed

/** A work's constraint state under its shrunk name (met, or not met with a reason). */
typealias oe0 = ConstraintState
