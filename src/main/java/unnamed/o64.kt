package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Tracks a work's constraints through the controllers (WorkManager's WorkConstraintsTracker under
 * its shrunk name); their tracker's network callback tells of each change.
 */
class o64(@JvmField val tracker: xd0, @JvmField val controllers: List<op>) {
    /** The work's constraint state now and after each network change: met, or the first failing controller's reason. */
    fun u(spec: WorkDetails): Flow<ConstraintState> = callbackFlow {
        val update = { trySend(controllers.firstOrNull { it.isConstrained(spec) }?.let { ne0(it.d()) } ?: ConstraintState.MET) }
        val connectivity = tracker.context.getSystemService(ConnectivityManager::class.java)!!
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { update() }
            override fun onLost(network: Network) { update() }
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) { update() }
        }
        update()
        connectivity.registerDefaultNetworkCallback(callback)
        awaitClose { connectivity.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    /** [u] under the name that the wrapper's tracking calls it. */
    fun track(spec: WorkDetails): Flow<ConstraintState> = u(spec)
}
