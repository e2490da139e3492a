package unnamed

/** A newer release that the user may download (progress is the release). */
data class DownloadingState(@JvmField val progress: UpdateInfo) : UpdateCheckState
