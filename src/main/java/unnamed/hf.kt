package unnamed

import org.json.JSONObject

/** Blocks run in a context (sy1.i0) by kind; 2: the channels screen's request, client.callApi(path, body, method). */
class hf(
    @JvmField val client: ApiClient,
    @JvmField val path: String,
    @JvmField val body: JSONObject?,
    @JvmField val method: String,
    continuation: Any?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = client.callApi(path, body, method)
}
