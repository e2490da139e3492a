package unnamed

import android.os.SystemClock

/** The call's clock (time since boot), from which the call screen counts the call's length. */
class CallTimer {
    fun now(): Long = SystemClock.elapsedRealtime()
}
