package unnamed

/** The account's session under the name that SuspendCoroutineTasks gives it (sign-out, the username check). */
typealias AccountService = SessionManager
