package unnamed

/** The time of the download's last progress notice (its `time` is the box's value). */
typealias StartTimeHolder = LongBox
