/*
 * Wraps a chat server's JSON API for an Android app. It keeps a per-install device id and a bearer
 * token in shared preferences, then sends requests over two transports. Small JSON calls go
 * through callApi, a blocking HttpURLConnection helper; suspend wrappers move it onto
 * Dispatchers.IO and parse the reply into user, group, channel and message models. File transfers
 * go through execute, which turns an asynchronous OkHttp call into a cancellable coroutine. Every
 * request carries the token, and the constructor must finish without throwing before any call is
 * possible.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Base64
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import org.json.JSONObject

open class SalomClient(context: Context) {
    /**
     * directoryPrefs holds device_id, the sealed token and the cached auth snapshot. localPrefs
     * receives the profile fields copied from that snapshot.
     */
    @JvmField val directoryPrefs: SharedPreferences = context.getSharedPreferences("salom_directory", Context.MODE_PRIVATE)
    @JvmField val localPrefs: SharedPreferences = context.getSharedPreferences("salom_local", Context.MODE_PRIVATE)
    @JvmField val lock = MutexHolder()
    @JvmField var connection: ConnectionHandle? = null
    @JvmField val deviceId: String
    @JvmField val token: String
    @JvmField val httpClient: OkHttpClient
    /**
     * Volatile so that clearing it in disconnectSocket on an IO thread is seen by other threads.
     */
    @Volatile @JvmField var socket: WebSocket? = null

    /**
     * In the code shown, only execute uses this client, so downloads get bounded timeouts and no
     * automatic retry. httpClient's zero read timeout and 25-second pings suit a long-lived socket
     * instead.
     */
    @JvmField val uploadClient: OkHttpClient

    init {
        // The id is generated once and committed synchronously, so later launches read the same
        // value. The parsers compare sender ids against it to mark messages as the user's own.
        val stableId = directoryPrefs.getString("device_id", null) ?: UUID.randomUUID().toString().also {
            directoryPrefs.edit().putString("device_id", it).commit()
        }
        deviceId = stableId

        // The token is stored as base64(nonce[12] + AES-GCM ciphertext); a plain legacy token is migrated.
        token = run {
            val prefs = context.getSharedPreferences("salom_directory", Context.MODE_PRIVATE)
            val sealed = prefs.getString("token_encrypted_v1", null)
            if (sealed != null) {
                val envelope = Base64.decode(sealed, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
                // Requires at least one byte after the 12-byte nonce. A shorter stored value
                // throws IllegalArgumentException and construction fails.
                require(envelope.size > 12) { "Повреждён ключ Салом" }
                val nonce = envelope.copyOfRange(0, 12)
                val ciphertext = envelope.copyOfRange(12, envelope.size)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // Uses a 128-bit authentication tag. If the stored bytes or the key do not match,
                // doFinal throws and construction fails; no new token is generated.
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    FileStreamFactory.secretKey(),
                    GCMParameterSpec(128, nonce),
                )
                String(cipher.doFinal(ciphertext), Charsets.UTF_8)
            } else {
                val legacy = prefs.getString("token", null)
                // A fresh token is 32 random bytes in unpadded URL-safe base64, which gives 43
                // characters.
                val plain = legacy ?: ByteArray(32).also { SecureRandom().nextBytes(it) }
                    .let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
                val edit = prefs.edit().putString("token_encrypted_v1", FileStreamFactory.encrypt(plain))
                // The old plain entry is removed in the same edit that writes the sealed one, so a
                // single commit applies both changes.
                if (legacy != null) edit.remove("token")
                // If the commit fails, the constructor throws instead of returning a token that
                // was never stored. Otherwise the next launch would generate a different random
                // token.
                if (!edit.commit()) {
                    error("Не удалось защитить ключ Салом на этом устройстве")
                }
                plain
            }
        }

        httpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .pingInterval(25, TimeUnit.SECONDS)
            .build()

        // A snapshot that does not parse becomes null, which skips both blocks below.
        val cachedAuth = directoryPrefs.getString("auth_snapshot", null)
            ?.let { runCatching { JSONObject(it) }.getOrNull() }
        // The session_token field is removed from the cached snapshot and the snapshot is written
        // back. A failed commit throws IllegalStateException from the constructor.
        if (cachedAuth?.has("session_token") == true) {
            cachedAuth.remove("session_token")
            if (!directoryPrefs.edit().putString("auth_snapshot", cachedAuth.toString()).commit()) {
                error("Не удалось безопасно обновить данные входа")
            }
        }
        // Copies the snapshot profile at most once per device id. When owner_profile_id already
        // equals deviceId, this block is skipped.
        if (localPrefs.getString("owner_profile_id", "") != deviceId && cachedAuth != null) {
            // A missing key throws while the edit chain is still being built, before commit.
            // runCatching swallows the error and localPrefs stays unchanged.
            runCatching {
                val profile = cachedAuth.getJSONObject("profile")
                if (profile.getString("id") == deviceId) {
                    // about and phone are cleared rather than copied. The snapshot's email is
                    // stored, or an empty string if it has none.
                    localPrefs.edit()
                        .remove("about")
                        .putString("name", profile.getString("name"))
                        .putString("username", profile.getString("username"))
                        .remove("phone")
                        .putString("email", cachedAuth.optString("email"))
                        .putString("owner_profile_id", deviceId)
                        .putString("account_verified", "yes")
                        .putString("signed_in", "yes")
                        .commit()
                }
            }
        }

        uploadClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(25, TimeUnit.SECONDS)
            .writeTimeout(25, TimeUnit.SECONDS)
            .callTimeout(3, TimeUnit.MINUTES)
            .retryOnConnectionFailure(false)
            .build()
    }

    /**
     * The fourth argument is always empty. A joined_at that is absent or 0 becomes null. An about
     * that is JSON null or not a string also becomes null, through the safe cast.
     */
    fun parseUser(item: JSONObject): UserAccount {
        val joinedAt = item.optLong("joined_at")
        return UserAccount(
            item.getString("id"),
            item.getString("name"),
            item.optString("username"),
            "",
            item.optBoolean("is_active"),
            item.optString("avatar_url"),
            item.opt("about") as? String,
            if (joinedAt > 0L) joinedAt else null,
        )
    }

    private fun parseGroupMessage(item: JSONObject): GroupMessage {
        val id = item.getLong("id")
        val counts = item.optJSONObject("reaction_counts")
        // Turns reaction_counts into a map, for example {"like":3} becomes mapOf("like" to 3). A
        // missing object gives an empty map.
        val reactionCounts: Map<String, Int> = counts?.keys()?.asSequence()?.associateWith { counts.optInt(it) } ?: emptyMap()
        val reply = item.optJSONObject("reply_to")
        val attachment = item.optJSONObject("attachment")
        // optString returns the text "null" for a JSON null, so that text is treated the same as a
        // blank value: no reaction.
        val myReaction = item.optString("my_reaction").takeUnless { it.isBlank() || it == "null" }
        // The message counts as the user's own when sender_id equals deviceId. A reply id that is
        // absent or 0 becomes null.
        return GroupMessage(
            id,
            item.getString("group_id"),
            item.getString("sender_id"),
            item.optString("sender_name"),
            item.optString("text"),
            item.getDouble("created"),
            item.getString("sender_id") == deviceId,
            reactionCounts,
            myReaction,
            reply?.optLong("id")?.takeIf { it > 0L },
            reply?.optString("text"),
            attachment?.optString("name"),
            attachment?.optString("mime"),
        )
    }

    fun parseGroup(item: JSONObject): GroupInfo {
        val id = item.getString("id")
        val title = item.getString("title")
        val description = item.optString("description")
        // members defaults to 1 when absent. my_role takes precedence, and role is read only when
        // my_role is blank.
        val members = item.optInt("members", 1)
        val role = item.optString("my_role").takeUnless { it.isBlank() } ?: item.optString("role")
        return GroupInfo(members, id, title, description, role)
    }

    fun parseMessage(item: JSONObject): ChatMessage {
        // created is in seconds. It is scaled to milliseconds and shown as HH:mm in the device
        // time zone, for example 3600.0 becomes 3600000 ms.
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
            .format(Date((item.getDouble("created") * 1000.0).toLong()))
        val reply = item.optJSONObject("reply_to")
        val replySender = reply?.optString("sender_id")
        val isMine = item.getString("sender_id") == deviceId
        val reactions = item.optJSONObject("reactions")
        val senderReaction = reactions?.opt("sender") as? String
        val recipientReaction = reactions?.opt("recipient") as? String
        // The peer is the recipient when the message is the user's own, otherwise the sender.
        val peerId = item.optString(if (isMine) "recipient_id" else "sender_id")
        val text = item.getString("text")
        val id = item.getLong("id")
        val attachment = item.optJSONObject("attachment")?.let {
            // The album is the parseAlbum result without its first entry. A message with no
            // attachment object gets no album, even if an album array is present.
            parseAttachment(it).copy(album = parseAlbum(item.optJSONArray("album")).drop(1))
        }
        val receipt = item.optString("receipt", "sent")
        val replyToId = reply?.optLong("id")?.takeIf { it > 0L }
        // A quoted message is labelled by comparing its sender with deviceId.
        val replyAuthor = replySender?.let { if (it == deviceId) "Вы" else "Собеседник" }
        val replyText = reply?.optString("text")
        // A message counts as edited only when edited_at is greater than zero; a missing edited_at
        // defaults to 0.0.
        val edited = item.optDouble("edited_at", 0.0) > 0.0
        val locationId = item.optString("location_id").takeUnless { it.isBlank() || it == "null" }
        val clientId = item.optString("client_id").takeUnless { it.isBlank() || it == "null" }
        // The user's own reaction comes from the sender slot when the message is theirs, otherwise
        // from the recipient slot. The peer reaction uses the other slot.
        return ChatMessage(
            text,
            isMine,
            time,
            id,
            attachment,
            receipt,
            replyToId,
            replyAuthor,
            replyText,
            edited,
            locationId,
            clientId,
            if (isMine) senderReaction else recipientReaction,
            if (isMine) recipientReaction else senderReaction,
            peerId.takeUnless { it.isBlank() },
        ).also {
            it.senderId = item.getString("sender_id")
            it.senderName = item.optString("sender_name").takeUnless { name -> name.isBlank() }
            it.createdAt = item.getDouble("created")
        }
    }

    private suspend fun postGroupMessage(groupId: String, text: String): GroupMessage = withContext(Dispatchers.IO) {
        val data = callApi("groups/$groupId/messages", JSONObject().put("text", text), "POST")
        parseGroupMessage(data.getJSONObject("message"))
    }

    private suspend fun loadGroupMessages(groupId: String): List<GroupMessage> = withContext(Dispatchers.IO) {
        val array = callApi("groups/$groupId/messages").getJSONArray("messages")
        List(array.length()) { parseGroupMessage(array.getJSONObject(it)) }
    }

    suspend fun restoreSession(): UserAccount = withContext(Dispatchers.IO) {
        parseUser(callApi("session").getJSONObject("profile"))
    }

    suspend fun fetchChannel(id: String): GroupInfo = withContext(Dispatchers.IO) {
        parseGroup(callApi("channels/$id").getJSONObject("chat"))
    }

    suspend fun markRead(chatId: String, read: Boolean): JSONObject = withContext(Dispatchers.IO) {
        callApi("chats/$chatId/read", JSONObject().put("read", read))
    }

    /** Reads the chat through the smallest of the given message ids; Long.MAX_VALUE reads it all. */
    suspend fun markRead(chatId: String, vararg throughIds: Long): JSONObject = withContext(Dispatchers.IO) {
        callApi("chats/$chatId/read", JSONObject().put("read", true).put("through", throughIds.min()))
    }

    /**
     * When both ids are given, groupId takes precedence.
     */
    suspend fun createChat(groupId: String?, userId: String?): JSONObject = withContext(Dispatchers.IO) {
        callApi("chats", JSONObject().apply {
            if (groupId != null) put("group_id", groupId) else put("user_id", userId)
        }, "POST").getJSONObject("chat")
    }

    /**
     * Runs on uploadClient through execute, so cancelling the coroutine cancels the transfer.
     * Progress is reported on the OkHttp callback thread, and only when Content-Length is known,
     * for example 8192 of 32768 bytes gives 0.25.
     */
    suspend fun downloadAttachment(attachment: Attachment, file: File, onProgress: (Float) -> Unit) {
        val isChannel = attachment.source == "channel"
        val path = if (isChannel) "channel-posts/${attachment.id}/file" else "attachments/${attachment.id}"
        execute(
            authorizedRequest(path).build(),
            "Не удалось скачать файл. Проверь интернет и повтори",
        ) { response ->
            val total = response.body.contentLength()
            response.body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var copied = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        copied += read
                        if (total > 0L) onProgress(copied.toFloat() / total)
                    }
                }
            }
        }
    }

    suspend fun editMessage(messageId: Long, text: String): ChatMessage = withContext(Dispatchers.IO) {
        parseMessage(callApi("messages/$messageId", JSONObject().put("text", text)).getJSONObject("message"))
    }

    suspend fun fetchMessages(chatId: String): List<ChatMessage> = withContext(Dispatchers.IO) {
        val array = callApi("chats/$chatId/messages").getJSONArray("messages")
        List(array.length()) { parseMessage(array.getJSONObject(it)) }
    }

    suspend fun clearSession() {
        withContext(Dispatchers.IO) { callApi("session", method = "DELETE") }
    }

    /**
     * Uses the same base URL and bearer token as callApi, for requests that run through OkHttp.
     */
    fun authorizedRequest(path: String): Request.Builder =
        Request.Builder()
            .url(ServerUrls.resolve("https://server.example/salom/api/$path"))
            .header("Authorization", "Bearer $token")

    suspend fun fetchUser(userId: String): UserAccount = withContext(Dispatchers.IO) {
        parseUser(callApi("users/$userId").getJSONObject("profile"))
    }

    /**
     * Blocks the calling thread, so the suspend wrappers call it inside
     * withContext(Dispatchers.IO). The method defaults to PUT when there is a body and GET when
     * there is none.
     */
    fun callApi(path: String, body: JSONObject? = null, method: String = if (body != null) "PUT" else "GET"): JSONObject {
        val connection = URL(ServerUrls.resolve("https://server.example/salom/api/$path")).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 7000
            connection.readTimeout = 10000
            // Redirects are not followed, so a 3xx status falls into the error branch below.
            connection.instanceFollowRedirects = false
            connection.setRequestProperty("Authorization", "Bearer $token")
            connection.setRequestProperty("Accept", "application/json")
            // Only printable ASCII without '/' is sent as the device model.
            val model = Build.MODEL.filter { it >= ' ' && it < '\u007f' && it != '/' }.trim().take(55)
            connection.setRequestProperty("X-Salom-Device", if (model.isEmpty()) "Android" else "Android / $model")
            connection.requestMethod = method
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                val bytes = body.toString().toByteArray(Charsets.UTF_8)
                // The fixed length is the UTF-8 byte count, not the character count, so non-ASCII
                // text gets a correct Content-Length.
                connection.setFixedLengthStreamingMode(bytes.size)
                connection.outputStream.use { it.write(bytes) }
            }
            val code = connection.responseCode
            // errorStream can be null. The text is then null and parses as an empty object.
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.let {
                BufferedReader(InputStreamReader(it, Charsets.UTF_8), 8192).use { reader -> reader.readText() }
            }
            // A body that is not JSON becomes an empty object. On success the caller then gets {},
            // and its getJSONObject throws JSONException.
            val json = runCatching { JSONObject(text ?: "") }.getOrElse { JSONObject() }
            if (code !in 200..299) {
                // A non-blank string detail from the server becomes the message. Otherwise the
                // message includes the status, for example 503.
                val detail = json.opt("detail")
                throw ApiException(
                    if (detail is String && !detail.isBlank()) detail else "Сервер временно недоступен ($code)",
                    code,
                )
            }
            return json
        } catch (e: ApiException) {
            throw e
        } catch (e: Exception) {
            throw ApiException("Не удалось связаться с сервером. Проверь интернет и попробуй снова")
        } finally {
            // Runs on every path, so the connection is released even after an exception.
            connection.disconnect()
        }
    }

    suspend fun setReaction(messageId: Long, reaction: String) {
        withContext(Dispatchers.IO) {
            callApi("messages/$messageId/reaction", JSONObject().put("reaction", reaction))
        }
    }

    suspend fun setMuted(chatId: String, muted: Boolean) {
        withContext(Dispatchers.IO) {
            callApi("chats/$chatId/mute", JSONObject().put("muted", muted))
        }
    }

    suspend fun disconnectSocket() {
        withContext(Dispatchers.IO) {
            // 1000 is the normal-closure code. The field is cleared afterwards, so a later close
            // finds null and does nothing.
            socket?.close(1000, null)
            socket = null
        }
    }

    suspend fun execute(request: Request, errorMessage: String, handleResponse: (Response) -> Unit) {
        // Turns OkHttp's callback into a suspend call. The coroutine resumes exactly once: with
        // Unit, with the HTTP error, or with the handler's exception.
        suspendCancellableCoroutine<Unit> { continuation ->
            val call = uploadClient.newCall(request)
            // Cancelling the coroutine cancels the call. OkHttp then calls onFailure, and resuming
            // a continuation that is already cancelled has no effect.
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A network failure loses the IOException and carries only the caller's
                    // message, with no code.
                    continuation.resumeWithException(ApiException(errorMessage))
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response after the handler returns, so the handler must
                    // finish reading the body inside this block.
                    response.use {
                        if (!it.isSuccessful) {
                            continuation.resumeWithException(ApiException(errorMessage, it.code))
                            return
                        }
                        // Exceptions from the handler are passed to the caller, for example a
                        // failed file write in downloadAttachment.
                        try {
                            handleResponse(it)
                            continuation.resume(Unit)
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    }
                }
            })
        }
    }

    suspend fun sendMessage(chatId: String, text: String): ChatMessage = withContext(Dispatchers.IO) {
        val data = callApi("chats/$chatId/messages", JSONObject().put("text", text), "POST")
        parseMessage(data.getJSONObject("message"))
    }

    suspend fun uploadAvatar(image: ByteArray): UserAccount = withContext(Dispatchers.IO) {
        // The image is sent inside the JSON body as single-line base64, because NO_WRAP leaves out
        // line breaks.
        val body = JSONObject().put("image", Base64.encodeToString(image, Base64.NO_WRAP))
        parseUser(callApi("profile/avatar", body, "POST").getJSONObject("profile"))
    }

    companion object {
        /**
         * SupervisorJob keeps one failing child from cancelling its siblings in this shared IO
         * scope.
         */
        @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
