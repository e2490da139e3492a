package unnamed

import android.location.Location
import android.location.LocationListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes the waiting location request with the first fix that arrives. */
class SingleUpdateListener(@JvmField val continuation: CancellableContinuation<Location>) : LocationListener {
    override fun onLocationChanged(location: Location) {
        if (continuation.isActive) continuation.resume(location)
    }
}
