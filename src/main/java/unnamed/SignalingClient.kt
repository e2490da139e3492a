package unnamed

/** The server client as CallStateMonitor names it. */
typealias SignalingClient = ApiClient
