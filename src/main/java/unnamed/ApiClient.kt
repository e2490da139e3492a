package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * The server client under the name that most of the code uses: SalomClient's token, calls and
 * parsers, with the forms that these callers write (the method before the body, requestJson,
 * request, sendJson, parseChatMessage).
 */
class ApiClient(context: Context) : SalomClient(context) {
    fun callApi(path: String, method: String, body: JSONObject): JSONObject = callApi(path, body, method)

    fun requestJson(path: String): JSONObject = callApi(path)

    fun request(path: String): JSONObject = callApi(path)

    fun sendJson(path: String, body: JSONObject): JSONObject = callApi(path, body, "POST")

    fun parseChatMessage(item: JSONObject): ChatMessage = parseMessage(item)

    companion object {
        @JvmStatic fun parseGroup(client: ApiClient, item: JSONObject): GroupInfo = client.parseGroup(item)
    }
}
