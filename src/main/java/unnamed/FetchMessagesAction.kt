/*
 * Fetches one page of a conversation with a peer from the API, starting after three separate
 * cursors: messages, receipts and events. It parses the JSON reply into a MessagesPage, and it
 * parses both plain messages and messages embedded in events with the client's parseChatMessage.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder

class FetchMessagesAction(
    private val client: ApiClient,
    private val peerId: String,
    private val afterMessageId: Long,
    private val afterReceiptId: Long,
    private val afterEventId: Long,
) {
    /**
     * Restores the session before calling the API. The peer id is URL-encoded, and the three
     * cursors are inserted as plain numbers.
     */
    suspend operator fun invoke(): MessagesPage {
        client.restoreSession()
        val obj = client.callApi(
            "messages?peer_id=${URLEncoder.encode(peerId, "UTF-8")}&after=$afterMessageId&receipts_after=$afterReceiptId&events_after=$afterEventId"
        )
        val arr = obj.getJSONArray("messages")
        val receiptsArr = obj.optJSONArray("receipts")
        val receipts = receiptsArr?.let {
            LinkedHashMap<Long, String>().apply {
                // A LinkedHashMap keeps the server's order. A repeated id overwrites the earlier
                // entry, and a missing receipt defaults to "sent".
                for (i in 0 until it.length()) put(it.getJSONObject(i).getLong("id"), it.getJSONObject(i).optString("receipt", "sent"))
            }
        } ?: emptyMap()
        val eventsArr = obj.optJSONArray("events")
        val events = eventsArr?.let {
            (0 until it.length()).map { i ->
                val item = it.getJSONObject(i)
                MessageEvent(
                    id = item.getLong("id"),
                    messageId = item.getLong("message_id"),
                    kind = item.getString("kind"),
                    message = item.optJSONObject("message")?.let(client::parseChatMessage)
                )
            }
        } ?: emptyList()
        // A missing has_more reads as false and a missing cleared_through reads as 0, while a
        // missing messages array throws.
        val messages = (0 until arr.length()).map { client.parseChatMessage(arr.getJSONObject(it)) }
        // A full page of events means more may follow even if the server does not say so
        return MessagesPage(messages, receipts, events, obj.optBoolean("has_more") || events.size >= 300, obj.optLong("cleared_through"))
    }
}
