package unnamed

/** A newer release that this device can install but that names no file to download. */
data class UpdateAvailable(@JvmField val info: UpdateInfo) : UpdateCheckState
