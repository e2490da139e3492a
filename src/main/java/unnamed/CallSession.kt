package unnamed

/** The call under the name that its retry and signal bodies give it. */
typealias CallSession = WebRtcCall
