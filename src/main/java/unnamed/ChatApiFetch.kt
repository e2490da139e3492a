/*
 * Restores the API session, then makes one request chosen by variant and returns its parsed result.
 * Variant 0 returns the ICE server array, 1 conversation previews, 2 groups, 3 Unit after a
 * presence POST, and any other value the missed-call unread count.
 */
package unnamed

import org.json.JSONObject

class ChatApiFetch(
    private val api: ApiClient
) {
    suspend fun run(variant: Int): Any? {
        api.restoreSession()
        return when (variant) {
            0 -> {
                api.requestJson("calls/config").getJSONArray("ice_servers")
            }
            1 -> {
                val source = api.requestJson("conversations").getJSONArray("conversations")
                (0 until source.length()).map { index ->
                    val item = source.getJSONObject(index)
                    // A negative unread count is clamped to 0, and a missing last_message_at
                    // becomes 0. The double is truncated toward zero, so 1700.9 gives 1700.
                    ConversationPreview(
                        api.parseUser(item.getJSONObject("profile")),
                        item.getString("last_text"),
                        item.optInt("unread_count").coerceAtLeast(0),
                        item.optDouble("last_message_at", 0.0).toLong()
                    )
                }
            }
            2 -> {
                val source = api.requestJson("groups").getJSONArray("groups")
                (0 until source.length()).map { index ->
                    api.parseGroup(source.getJSONObject(index))
                }
            }
            3 -> {
                api.callApi("presence", "POST", JSONObject())
                Unit
            }
            else -> {
                api.requestJson("calls/missed").optInt("unread_count")
            }
        }
    }
}
