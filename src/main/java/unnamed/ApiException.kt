package unnamed

/**
 * A failed server call: the server's detail (or the network-failure message) and the HTTP status,
 * 0 when no status came back.
 */
class ApiException @JvmOverloads constructor(message: String, @JvmField val code: Int = 0) : Exception(message)
