package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/** Before API 30, one callback per tracked request: the request is satisfied until the network is lost. */
class NetworkCallbackAdapter(@JvmField val onConstraintState: (ConstraintState) -> Unit) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        WorkLogger.get().debug(ConstraintLogging.tag, "NetworkRequestConstraintController onCapabilitiesChanged callback")
        onConstraintState(ConstraintsMet)
    }

    override fun onLost(network: Network) {
        WorkLogger.get().debug(ConstraintLogging.tag, "NetworkRequestConstraintController onLost callback")
        onConstraintState(ConstraintsNotMet(7))
    }
}
