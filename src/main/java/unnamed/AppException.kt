package unnamed

/**
 * A failed app or server call: the server's detail (or the network-failure message) and the HTTP
 * status, 0 when no status came back. `ApiException` names the same class; `ValidationException`
 * is a kind of it.
 */
open class AppException @JvmOverloads constructor(message: String, @JvmField val code: Int = 0) : Exception(message)
