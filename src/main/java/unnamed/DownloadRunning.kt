package unnamed

/** The release's download is under way: downloaded bytes so far. */
data class DownloadRunning(@JvmField val info: UpdateInfo, @JvmField val downloaded: Long) : UpdateCheckState
