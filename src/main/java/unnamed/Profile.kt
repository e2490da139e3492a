package unnamed

/** A user's profile under the name that SalomActions.fetchProfile gives it. */
typealias Profile = UserAccount
