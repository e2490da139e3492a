/*
 * Bundles five suspend actions into one callable object. Each secondary constructor stores its
 * arguments in shared untyped slots and records a case index, and invoke dispatches on that index.
 * Case 0 posts a profile under the client's mutex, case 1 fetches chat info and then starts a
 * sync, and case 2 routes an opened link to the updates tab or to a user. Case 3 hashes, uploads
 * and caches a local attachment, and any other index runs a block under a PriorityMutex. Each case
 * casts the slots back to concrete types, so what a slot holds depends on which constructor filled
 * it.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Suspend blocks used by the chat screens: profile update, chat sync, opened-link handling,
 * attachment upload and a section guarded by a [PriorityMutex].
 */
class SalomActionCoroutine private constructor(
    private val caseIndex: Int,
    private val apiClient: ApiClient?,
    private val holder: Any?,
    private val text: String?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Case 0 stores the name in holder, the username in text and about in first.
     */
    constructor(apiClient: ApiClient, name: String, username: String, about: String?) :
        this(0, apiClient, name, username, about, null, null, null, null, null)

    /**
     * Case 1 stores the peer in holder, the message in first, the scope in second and the four
     * states in third through sixth.
     */
    constructor(
        apiClient: ApiClient,
        peer: ChatPeer,
        message: ChatMessage,
        scope: CoroutineScope,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
    ) : this(1, apiClient, peer, null, message, scope, firstState, secondState, thirdState, fourthState)

    /**
     * Case 2 stores the context in holder, the link in text, onDone in first, enabled in second,
     * selected in third, route in fourth, tab in fifth and previousTab in sixth.
     */
    constructor(
        link: String?,
        onDone: () -> Unit,
        apiClient: ApiClient,
        context: Context,
        enabled: MutableState<Boolean>,
        selected: MutableState<LocalUser?>,
        route: MutableState<ScreenRoute>,
        tab: MutableIntState,
        previousTab: MutableIntState,
    ) : this(2, apiClient, context, link, onDone, enabled, selected, route, tab, previousTab)

    /**
     * Case 3 takes no ApiClient because the manager supplies its own; it stores peerId in text,
     * the attachment in first and the listener in second.
     */
    constructor(manager: ChatMediaManager, attachment: Attachment, peerId: String, listener: ProgressListener) :
        this(3, null, manager, peerId, attachment, listener, null, null, null, null)

    /**
     * Case 4 stores the guard in holder, the priority in first, the block in second and its
     * argument in third.
     */
    constructor(priority: LockPriority, guard: PriorityMutex, block: suspend (Any?) -> Any?, receiver: Any?) :
        this(4, null, guard, null, priority, block, receiver, null, null, null)

    /**
     * Index 4, or any index outside 0 to 3, falls through to withLock, which gets the scope so it
     * can read its Job.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (caseIndex) {
            0 -> updateProfile()
            1 -> loadChat()
            2 -> openUpdates()
            3 -> uploadAttachment()
            else -> withLock(scope)
        }

    /** Sends the profile under the client's mutex and remembers the trimmed names. */
    private suspend fun updateProfile(): Any? {
        val client = apiClient!!
        // Name and username are trimmed, but about is sent exactly as given.
        val name = (holder as String).trim()
        val u = (text as String).trim()
        val b = (first as String?)
        client.mutex.withLock {
            val body = JSONObject().put("device_id", client.deviceId).put("name", name).put("username", u)
            if (b != null) body.put("about", b)
            val result = try {
                client.callApi("profile", body)
            } catch (e: ApiException) {
                // Retry once without "about" when the server rejects it with 422.
                if (b != null && e.code == 422) {
                    // For example, if about "hi" is rejected with 422, the second call sends only
                    // device_id, name and username. Any other code rethrows, and so does a 422
                    // when about was null. A failure of the retry also propagates.
                    body.remove("about")
                    client.callApi("profile", body)
                } else throw e
            }
            // sessionState is written only after a call succeeds, so a thrown error leaves it
            // unchanged.
            client.sessionState = ProfileSession(name, u)
            return client.parseUser(result)
        }
    }

    /** Fetches the chat info off the main thread, then starts the sync whatever the outcome unless cancelled. */
    private suspend fun loadChat(): Any? {
        val client = apiClient!!
        val peer = holder as ChatPeer
        try {
            val message = first as ChatMessage
            // The returned chat info is not used here.
            withContext(Dispatchers.IO) { client.fetchChatInfo(peer.id, message.id) }
        } catch (e: Throwable) {
            // Cancellation propagates; other failures are ignored and the sync below runs either way.
            coroutineContext.ensureActive()
        }
        ComposeHelpers.launchSync(
            second as CoroutineScope,
            client,
            peer,
            third as MutableState<*>,
            fourth as MutableState<*>,
            fifth as MutableState<*>,
            sixth as MutableState<*>,
        )
        // Unit is returned because invoke's signature requires an Any? result.
        return Unit
    }

    /** Handles an opened link: the updates shortcut switches tabs, anything else loads that user. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun openUpdates(): Any? {
        val client = apiClient!!
        val d = text
        val onDone = first as () -> Unit
        val selected = third as MutableState<LocalUser?>
        val tab = fifth as MutableIntState
        // When enabled is false or the link is null, nothing changes and onDone is not called.
        if (!(second as MutableState<Boolean>).value || d == null) return Unit
        if (d == "salom-open-updates") {
            // If updates are disabled, the shortcut does nothing but still counts as handled, so
            // onDone runs.
            if (!AppFlags.shared.updatesDisabled()) {
                selected.value = null
                (fourth as MutableState<ScreenRoute>).value = ScreenRoute.UPDATES
                // previousTab keeps the tab being left only when it is not already 2. From tab 0,
                // previousTab becomes 0 and tab becomes 2. A second shortcut on tab 2 keeps
                // previousTab at 0.
                if (tab.intValue != 2) {
                    (sixth as MutableIntState).intValue = tab.intValue
                }
                tab.intValue = 2
            }
            onDone()
            return Unit
        }
        try {
            // Any link other than the shortcut is passed to fetchUser as is.
            val user = client.fetchUser(d)
            tab.intValue = 0
            // The initial is the first character uppercased with Locale.ROOT, so "ali" gives "A"
            // and an empty name gives "".
            val chat = LocalUser(
                user.id,
                user.name,
                user.name.take(1).uppercase(Locale.ROOT),
                ChatDefaults.avatarColor,
                "",
                user.username,
                user.about,
            )
            selected.value = chat
        } catch (e: ApiException) {
            // Only ApiException is caught and shown as a long toast; onDone then runs as on
            // success. Other exceptions propagate and skip onDone.
            Toast.makeText(holder as Context, e.message, Toast.LENGTH_LONG).show()
        }
        onDone()
        return Unit
    }

    /** Uploads the attachment with its SHA-256 and keeps a local copy in the media cache. */
    private suspend fun uploadAttachment(): Any? {
        val m = holder as ChatMediaManager
        val attachment = (first as Attachment)
        val f = m.localFileFor(attachment)
        val api = m.apiClient
        val length = f.length()
        // A missing file reports length 0, so it fails here, as does a file whose size differs
        // from attachment.size.
        if (length <= 0L || length != attachment.size) throw ApiException("Локальный файл недоступен")
        // Reads in 64 KiB chunks and checks for cancellation before each read. Each byte becomes
        // two lowercase hex characters, giving a 64-character digest.
        val digest = FileInputStream(f).use { input ->
            val md = MessageDigest.getInstance("SHA-256")
            val buffer = ByteArray(65_536)
            while (true) {
                coroutineContext.ensureActive()
                val read = input.read(buffer)
                if (read < 0) break
                md.update(buffer, 0, read)
            }
            md.digest().joinToString("") { "%02x".format(it) }
        }
        val body = UploadBody(attachment, length, f, second as ProgressListener)
        // Peer id and name are URL-encoded, while the other values are appended in their string
        // form. A waveform of [1, 5, 3] becomes "1,5,3".
        val path = buildString {
            append("attachments?peer_id=").append(URLEncoder.encode((text as String), "UTF-8"))
            append("&name=").append(URLEncoder.encode(attachment.name, "UTF-8"))
            append("&kind=").append(attachment.kind)
            append("&duration_ms=").append(attachment.durationMs)
            append("&waveform=").append(attachment.waveform.joinToString(","))
            append("&upload_id=").append(attachment.id)
        }
        val builder = api.buildRequest(path)
        builder.a("X-Content-SHA256", digest)
        builder.method("POST", body)
        val uploaded = api.executeCall<Attachment>(
            builder.build(),
            "Не удалось загрузить файл. Проверь интернет и повтори",
        ) { api.parseAttachment(it) }
        val cache = m.cache
        val directory = cache.directory
        directory.mkdirs()
        // Round-tripping through UUID gives the canonical lowercase form. A non-UUID id throws
        // IllegalArgumentException, which the IOException handler below does not catch.
        val id = UUID.fromString(uploaded.id).toString()
        val target = File(directory, id)
        try {
            // The lock for the target path serializes this check-and-copy with other holders of
            // the same lock.
            MediaCache.lockFor(target).withLock {
                if (!cache.contains(uploaded.id, uploaded.size, target)) {
                    // Copy into a temporary file first so a partial copy never replaces the target.
                    val part = File(target.parentFile, target.name + ".upload.part")
                    try {
                        f.copyTo(part)
                        // On a size mismatch or a failed rename the target is left unregistered.
                        // The finally block removes the part file; after a successful rename there
                        // is nothing left to delete.
                        if (part.length() == uploaded.size && part.renameTo(target)) {
                            m.cache.register(target)
                        }
                    } finally {
                        part.delete()
                    }
                }
            }
        } catch (e: IOException) {
            // Cache failures, including copyTo finding a leftover part file, are only logged, and
            // the uploaded attachment is still returned.
            Log.w("SalomMedia", "Could not keep local copy of uploaded file", e)
        }
        return uploaded
    }

    /** Runs the block as the guard's current owner under its mutex and clears the owner afterwards. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun withLock(scope: CoroutineScope): Any? {
        val guard = holder as PriorityMutex
        // The scope must carry a Job, otherwise the non-null assertion throws.
        val owner = MutationOwner(first as LockPriority, scope.coroutineContext[Job]!!)
        // The owner is claimed before waiting for the mutex, so it is recorded while this call
        // waits.
        guard.claim(owner)
        return guard.mutex.withLock {
            try {
                (second as suspend (Any?) -> Any?).invoke(third)
            } finally {
                // compareAndSet clears the owner only if it is still this one, so a newer claim by
                // another caller is not erased.
                guard.currentOwner.compareAndSet(owner, null)
            }
        }
    }
}
