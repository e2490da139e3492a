package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * From API 30 one default-network callback serves every tracked request: each change of the
 * default network's capabilities is checked against each request; the last capabilities are kept
 * for a newly added request's first answer.
 */
object SharedNetworkCallback : ConnectivityManager.NetworkCallback() {
    @JvmField
    val lock = Any()

    @JvmField
    val requests = LinkedHashMap<(ConstraintState) -> Unit, NetworkRequest>()

    @JvmField
    var cachedCapabilities: NetworkCapabilities? = null

    @JvmField
    var hasCachedCapabilities = false

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        WorkLogger.get().debug(ConstraintLogging.tag, "NetworkRequestConstraintController onCapabilitiesChanged callback")
        val current = synchronized(lock) {
            cachedCapabilities = networkCapabilities
            hasCachedCapabilities = true
            requests.entries.toList()
        }
        for ((callback, request) in current) {
            callback(if (request.canBeSatisfiedBy(networkCapabilities)) ConstraintsMet else ConstraintsNotMet(7))
        }
    }

    override fun onLost(network: Network) {
        WorkLogger.get().debug(ConstraintLogging.tag, "NetworkRequestConstraintController onLost callback")
        val current = synchronized(lock) {
            cachedCapabilities = null
            requests.keys.toList()
        }
        for (callback in current) callback(ConstraintsNotMet(7))
    }
}
