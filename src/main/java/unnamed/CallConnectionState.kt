package unnamed

/** CallSetupCoroutine's name for CallFlags' call states. */
typealias CallConnectionState = CallState
