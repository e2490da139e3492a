package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// variant picks the call: 0 the message with scope=me, 1 mark as read, 2 pin.
class MessageRequest(private val variant: Int, private val messageId: Long, private val client: ApiClient, private val groupId: String) : suspend (CoroutineScope) -> Any? {
    /**
     * Any variant other than 0 or 1 sends the pin call. Every branch restores the client session
     * before making its request.
     */
    public override suspend fun invoke(scope: CoroutineScope): Any? = when (variant) { 0 -> { client.restoreSession(); client.request("groups/$groupId/messages/$messageId?scope=me") }; 1 -> { client.restoreSession(); client.request("groups/$groupId/read", JSONObject().put("message_id", messageId)) }; else -> { client.restoreSession(); client.request("groups/$groupId/pin", JSONObject().put("message_id", messageId)) } }
}
