package unnamed

import kotlin.coroutines.Continuation

/**
 * A call's suspend block by kind; 13 (CallSetupCoroutine's) brings the call's media up
 * (WebRtcCall.connect) and then puts on the state the time the media was ready.
 */
class MediaReadyCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            13 -> {
                (second as WebRtcCall).connect()
                @Suppress("UNCHECKED_CAST")
                (third as p92<Any?>).value = (first as CallTimer).now()
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
