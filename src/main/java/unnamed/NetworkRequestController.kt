package unnamed

import android.net.ConnectivityManager

/**
 * WorkManager's network-request constraint controller: tracks a work's network request through
 * the connectivity manager's callbacks; without an answer within [timeoutMs] the constraint counts
 * as not met.
 */
class NetworkRequestController @JvmOverloads constructor(
    @JvmField val connectivityManager: ConnectivityManager,
    @JvmField val timeoutMs: Long = 1000L
)
