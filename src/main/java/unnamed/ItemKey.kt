package unnamed

/** A chat's peer (CallParams) under the name that BackoffPollingLoop gives it. */
typealias ItemKey = CallParams
