package unnamed

/** The server client's name for [AppException]. */
typealias ApiException = AppException
