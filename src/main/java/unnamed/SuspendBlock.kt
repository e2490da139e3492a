package unnamed

import org.json.JSONObject

/**
 * A suspend block run with a scope as its receiver; [kind] selects the body. 17 hands the call
 * signal (first the client, second the call id, third its kind, fourth its payload) to the peer.
 */
class SuspendBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    continuation: Any?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? =
        (first as ApiClient).sendSignal(second as String, third as String, fourth as JSONObject)
}
