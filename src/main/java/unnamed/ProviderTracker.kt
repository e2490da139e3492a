package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * One press of a clickable as its pointer handling follows it (the press gesture's scope): whether
 * the pointer was released (a tap counts) or the press was cancelled, and the press that its
 * interaction source was told of (timeoutSignal), until it ends.
 */
class ProviderTracker {
    private val released = CompletableDeferred<Boolean>()

    @JvmField
    var timeoutSignal: PrimarySpec? = null

    /** Waits for the press's end: true when released, false when cancelled (tryAwaitRelease). */
    suspend fun awaitResult(): Boolean = released.await()

    fun finish(success: Boolean) {
        released.complete(success)
    }

    companion object {
        @JvmStatic
        fun notifyTap(tracker: ProviderTracker) = tracker.finish(true)
    }
}

/** The press interaction that a clickable's press shows after the tap delay (PrimarySpec), under the names that its callers give it. */
typealias TimeoutSignal = PrimarySpec
typealias OneDimSpec = PrimarySpec
