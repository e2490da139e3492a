package unnamed

import java.io.File

/** The release's APK is downloaded and verified (file), with a note to show beside it or none. */
data class DownloadReady(@JvmField val info: UpdateInfo, @JvmField val file: File, @JvmField val message: String?) : UpdateCheckState
