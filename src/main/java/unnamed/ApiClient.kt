package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The server client under the name that most of the code uses: SalomClient's token, calls and
 * parsers, with the forms that these callers write (the method before the body, requestJson,
 * request, sendJson, parseChatMessage, downloadMedia).
 */
open class ApiClient(context: Context) : SalomClient(context) {
    fun callApi(path: String, method: String, body: JSONObject): JSONObject = callApi(path, body, method)

    /** A request to path with the session's credentials, to finish (a with a header, method, build). */
    fun buildRequest(path: String): okhttp3.Request.Builder = authorizedRequest(path)

    /** Runs request (execute, failure its error) and gives its JSON reply through parse. */
    suspend fun <T> executeCall(request: okhttp3.Request, failure: String, parse: (JSONObject) -> T): T {
        var result: T? = null
        execute(request, failure) { result = parse(JSONObject(it.body.string())) }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    fun parseAttachment(item: JSONObject): Attachment = unnamed.parseAttachment(item)

    /** The client's lock (its mutex): one profile save at a time. */
    val mutex: kotlinx.coroutines.sync.Mutex
        get() = lock

    /** The profile names that the server took last. */
    @JvmField var sessionState: ProfileSession? = null

    /** A group's messages read through messageId (MessageRequest 1). */
    suspend fun fetchChatInfo(groupId: String, messageId: Long): Any? =
        kotlinx.coroutines.coroutineScope { MessageRequest(1, messageId, this@ApiClient, groupId).invoke(this) }

    fun requestJson(path: String): JSONObject = callApi(path)

    fun request(path: String): JSONObject = callApi(path)

    fun request(path: String, body: JSONObject): JSONObject = callApi(path, body, "POST")

    fun sendJson(path: String, body: JSONObject): JSONObject = callApi(path, body, "POST")

    fun parseChatMessage(item: JSONObject): ChatMessage = parseMessage(item)

    fun request(path: String, method: String, body: JSONObject): JSONObject = callApi(path, body, method)

    /** The session made sure of before a request (restoreSession). */
    suspend fun ensureSession() {
        restoreSession()
    }

    /** A direct message under the client's own id (SuspendCoroutineTasks 8: an attachment as attachment_id, an album as album_ids). */
    suspend fun sendMessage(recipientId: String, text: String, clientId: String, attachment: Attachment?, replyToId: Long?): ChatMessage =
        SuspendCoroutineTasks(this, recipientId, text, clientId, attachment, replyToId).invoke(null) as ChatMessage

    /** A message to a group in format, in reply to replyToId (POST groups/{id}/messages). */
    fun sendMessage(text: String, format: String, replyToId: Long?, groupId: String): ChatMessage =
        parseMessage(callApi("groups/$groupId/messages", "POST", JSONObject().put("text", text).put("format", format).put("reply_to_id", replyToId))
            .getJSONObject("message"))

    /** The group read through the sent message, so that it does not count as unread (fetchChatInfo). */
    suspend fun confirmSent(messageId: Long, groupId: String): Any? = fetchChatInfo(groupId, messageId)

    /** Whether the user is online now (ChatApiCoroutine 3). */
    suspend fun isOnline(userId: String): Boolean = kotlinx.coroutines.coroutineScope { ChatApiCoroutine(3, this@ApiClient, userId, 0).invoke(this) as Boolean }

    /** The websocket's events of channel (chat, group) while it is open. */
    @Suppress("UNCHECKED_CAST")
    fun observeEvents(channel: String): kotlinx.coroutines.flow.Flow<Any?> =
        kotlinx.coroutines.flow.callbackFlow(WebSocketConnectCoroutine(this, channel, null) as suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> Unit)

    /** A new group with its name and description (POST groups, apiRequestCoroutine 1). */
    suspend fun createGroup(name: String, description: String): GroupInfo = apiRequestCoroutine(1, this, name, description) as GroupInfo

    /**
     * downloadAttachment into a ".part" file beside file, which becomes file only once complete, so
     * an interrupted download is never taken for the file.
     */
    suspend fun downloadMedia(attachment: Attachment, file: File, onProgress: (Float) -> Unit) {
        val part = File(file.path + ".part")
        try {
            downloadAttachment(attachment, part, onProgress)
            if (!part.renameTo(file)) throw IOException("Не удалось сохранить файл")
        } finally {
            part.delete()
        }
    }

    fun registerPushToken(token: String, enabled: Boolean): JSONObject =
        sendJson("push-token", JSONObject().put("token", token).put("enabled", enabled))

    /** This account's signed-in devices (BackgroundWorkCoroutine kind 0). */
    suspend fun fetchDevices(): JSONArray = runBody(BackgroundWorkCoroutine(this, null, 0)) as JSONArray

    /** A location share's last point: latitude and longitude, null before the first. */
    suspend fun fetchLocation(shareId: String): JSONObject = withContext(Dispatchers.IO) { callApi("locations/$shareId") }

    /** The live share's newest point. */
    suspend fun shareLocation(shareId: String, latitude: Double, longitude: Double): JSONObject = withContext(Dispatchers.IO) {
        callApi("locations/$shareId", "PUT", JSONObject().put("latitude", latitude).put("longitude", longitude))
    }

    suspend fun deleteMessage(messageId: Long, forEveryone: Boolean): JSONObject = withContext(Dispatchers.IO) {
        callApi("messages/$messageId?for_all=$forEveryone", null, "DELETE")
    }

    /** The calls missed since the last ask (ChatApiFetch 4). */
    /** Clears the chat with chatId for this account on the server (POST chats/{id}/clear); gives the id it is cleared through. */
    suspend fun clearDialog(chatId: String): Long = withContext(Dispatchers.IO) {
        callApi("chats/$chatId/clear", "POST", JSONObject()).optLong("cleared_through")
    }

    suspend fun fetchMissedCallCount(): Int = withContext(Dispatchers.IO) { ChatApiFetch(this@ApiClient).run(4) as Int }

    suspend fun fetchProfile(userId: String): UserAccount = withContext(Dispatchers.IO) {
        parseUser(callApi("profiles/$userId").getJSONObject("profile"))
    }

    /** The contacts (a search without a query). */
    suspend fun fetchUsers(): List<UserAccount> = withContext(Dispatchers.IO) {
        val array = callApi("search").getJSONArray("profiles")
        List(array.length()) { parseUser(array.getJSONObject(it)) }
    }

    /** The users whose username starts with query (ChatApiCoroutine 5). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchUsers(query: String): List<UserAccount> =
        withContext(Dispatchers.IO) { ChatApiCoroutine(5, this@ApiClient, query, 0).invoke(this) as List<UserAccount> }

    /** The session restored from the server, so that a following call goes with current credentials. */
    suspend fun refreshSession(): UserAccount = restoreSession()

    /** Hands a call signal (kind: "ice", "offer", "answer") with its payload to the call's peer. */
    suspend fun sendSignal(callId: String, kind: String, payload: JSONObject): Any? =
        SalomActions().sendSignal(this, callId, kind, payload)

    companion object {
        /** Kotlin's defaults form of callApi (mask bit 2: the body's default method). */
        @JvmStatic fun request(client: ApiClient, path: String, body: JSONObject?, mask: Int): JSONObject = client.callApi(path, body)

        /** Runs a compiled suspend body on the IO dispatcher. */
        @Suppress("UNCHECKED_CAST")
        suspend fun runBody(body: Any): Any? = withContext(Dispatchers.IO, body as suspend CoroutineScope.() -> Any?)

        @JvmStatic fun parseGroup(client: ApiClient, item: JSONObject): GroupInfo = client.parseGroup(item)

        @JvmStatic fun parseChatMessage(client: ApiClient, item: JSONObject): ChatMessage = client.parseMessage(item)

        @JvmStatic fun parseMessage(client: ApiClient, item: JSONObject): ChatMessage = client.parseMessage(item)

        /** callApi in its compiled default-arguments form: bit 1 of defaults leaves the body null; the method is the default one. */
        @JvmStatic fun r(client: ApiClient, path: String, body: JSONObject?, defaults: Int): JSONObject =
            client.callApi(path, if (defaults and 2 != 0) null else body)
    }
}

/** A header of the request (OkHttp's header under the name that SalomActionCoroutine 3 gives it). */
fun okhttp3.Request.Builder.a(name: String, value: String): okhttp3.Request.Builder = header(name, value)
