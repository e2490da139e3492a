package unnamed

/** A newer release whose download has not started or has stopped. */
data class DownloadIdle(@JvmField val info: UpdateInfo) : UpdateCheckState
