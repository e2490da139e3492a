package unnamed

/** The checksum type of an update that names none of its own (its SHA-256 is checked as always). */
object NoChecksum
