package unnamed

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

/**
 * Turns the websocket into StateEvents on the flow of channelName: connected on open, each text
 * frame parsed by type, and disconnected or closed at the end, which also ends the flow.
 */
class SocketListener(
    @JvmField val client: SalomClient,
    @JvmField val channelName: String,
    @JvmField val scope: FlowProducer?,
) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        client.socket = webSocket
        scope?.trySend(StateEvent("connected", true))
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // A frame that is not a JSON object with a type is skipped.
        val item = runCatching { JSONObject(text) }.getOrNull() ?: return
        val type = item.optString("type").takeUnless { it.isBlank() } ?: return
        fun text(key: String) = item.optString(key).takeUnless { it.isBlank() || it == "null" }
        scope?.trySend(
            StateEvent(
                type,
                false,
                text("peer_id"),
                text("group_id"),
                item.optJSONObject("message")?.let { client.parseMessage(it) },
                if (item.has("typing")) item.optBoolean("typing") else null,
                if (item.has("online")) item.optBoolean("online") else null,
                text("call_id"),
                text("caller_name"),
                text("mode") == "video",
                text("state"),
                text("kind"),
                item.optJSONObject("payload"),
            ),
        )
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        scope?.trySend(StateEvent("closed", false))
        scope?.channel?.close()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        scope?.trySend(StateEvent("disconnected", false))
        scope?.channel?.close()
    }
}
