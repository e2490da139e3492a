package unnamed

import android.location.LocationListener
import android.location.LocationManager
import kotlinx.coroutines.CoroutineScope

/** When the location request started in [scope] is cancelled, its listener stops receiving updates. */
class RemoveUpdatesHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val manager: LocationManager,
    @JvmField val listener: LocationListener,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        manager.removeUpdates(listener)
    }
}
