package unnamed

/** A chat peer (a user) under the name that SalomActions.updateValue gives it. */
typealias Peer = UserAccount
