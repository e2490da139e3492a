package unnamed

/** A work's spec as WorkManager's trackers and wrapper read it. */
typealias WorkSpecRecord = WorkDetails
