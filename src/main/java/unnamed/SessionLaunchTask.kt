package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * A group message's task that LaunchBlock launches: kind 10 pins the message (session) in the
 * group (store) and shows the pinned one in state; a refused pin leaves state as it was.
 */
class SessionLaunchTask(
    @JvmField val session: ChatMessage,
    @JvmField val config: ApiClient,
    @JvmField val store: GroupInfo,
    @JvmField val state: Callback2,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Block2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = suspendCall(completion as Continuation<Any?>) {
        try {
            val reply = withContext(Dispatchers.IO, MessageRequest(2, session.id, config, store.id)) as JSONObject
            state.setValue(reply.optJSONObject("pinned")?.let { config.parseMessage(it) })
        } catch (e: ApiException) {
        }
    }
}

/** A group's sync (ComposeHelpers.launchSync): its first page of messages into messages, or the failure's text into error. */
suspend fun syncGroup(client: ApiClient, group: GroupInfo, messages: Callback2, error: Callback2) {
    try {
        @Suppress("UNCHECKED_CAST")
        val page = withContext(Dispatchers.IO) { ChatApiCoroutine(0, client, group.id, 0).invoke(this) } as Pair<List<ChatMessage>, Boolean>
        messages.setValue(page.first)
        error.setValue("")
    } catch (e: ApiException) {
        error.setValue(e.message ?: "")
    }
}
