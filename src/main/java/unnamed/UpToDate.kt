package unnamed

/** The check found no newer release; checkedAt is the wall-clock time of the check. */
data class UpToDate(@JvmField val checkedAt: Long) : UpdateCheckState
