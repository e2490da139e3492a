package unnamed

/** The download's last notified percentage. */
typealias ProgressHolder = IntBox
