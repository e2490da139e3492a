package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The device's location for a share: a cached fix younger than two minutes, else one new fix from
 * the first enabled provider (network before gps). SuspendTask 17 is the same body.
 */
@SuppressLint("MissingPermission")
internal suspend fun ChatRequestLocation(context: Context): Location {
    if (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0 &&
        context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != 0) {
        throw CallSignalingException("Разреши доступ к геопозиции")
    }
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val providers = listOf("network", "gps").filter { runCatching { manager.isProviderEnabled(it) }.getOrDefault(false) }
    val lastKnown = providers.mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }.maxByOrNull { it.time }
    if (lastKnown != null && System.currentTimeMillis() - lastKnown.time < 120_000L) return lastKnown
    val provider = providers.firstOrNull() ?: throw CallSignalingException("Включи геолокацию на телефоне и попробуй снова")
    return suspendCancellableCoroutine { continuation ->
        val listener = LocationListener { continuation.resume(it) }
        continuation.invokeOnCancellation { manager.removeUpdates(listener) }
        try {
            manager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
        } catch (e: SecurityException) {
            continuation.resumeWithException(CallSignalingException("Нет разрешения на геопозицию"))
        }
    }
}
