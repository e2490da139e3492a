package unnamed

/** The release's download is running: downloaded bytes of info.size. */
data class DownloadingProgress(@JvmField val info: UpdateInfo, @JvmField val downloaded: Long) : UpdateCheckState
