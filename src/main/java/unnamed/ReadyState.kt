package unnamed

import java.io.File

/** The release (progress) is downloaded and verified in file, with an optional hint. */
data class ReadyState(@JvmField val progress: UpdateInfo, @JvmField val file: File, @JvmField val message: String?) : UpdateCheckState
