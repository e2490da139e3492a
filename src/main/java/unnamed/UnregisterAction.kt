package unnamed

import android.net.ConnectivityManager

/**
 * Ends a network request's tracking. Kind 1 drops its callback from the shared callback, which is
 * unregistered with the last one; kind 0 unregisters its own callback if it was registered.
 */
class UnregisterAction(
    @JvmField val subject: Any,
    @JvmField val connectivityManager: ConnectivityManager,
    @JvmField val callback: ConnectivityManager.NetworkCallback,
    @JvmField val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 1) {
            synchronized(SharedNetworkCallback.lock) {
                SharedNetworkCallback.requests.remove(subject as (ConstraintState) -> Unit)
                if (SharedNetworkCallback.requests.isEmpty()) {
                    WorkLogger.get().debug(ConstraintLogging.tag, "NetworkRequestConstraintController unregister shared callback")
                    connectivityManager.unregisterNetworkCallback(callback)
                    SharedNetworkCallback.hasCachedCapabilities = false
                    SharedNetworkCallback.cachedCapabilities = null
                }
            }
        } else if ((subject as BooleanBox).value) {
            WorkLogger.get().debug(ConstraintLogging.tag, "NetworkRequestConstraintController unregister callback")
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}
