package unnamed

/** A newer release that needs a newer Android than the device has. */
data class UpdateRequired(@JvmField val info: UpdateInfo) : UpdateCheckState
