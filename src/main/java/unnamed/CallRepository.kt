package unnamed

import android.content.Context
import androidx.room.Room
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.galvivex.salom.LocalChatDatabase
import com.galvivex.salom.LocalChatDatabase_Impl
import androidx.compose.runtime.MutableState
import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/** The chats screen's source bound to one device id; the chat list loader reads through it, and cache is its chat cache. */
class CallRepository(@JvmField val context: Context, @JvmField val deviceId: String) {
    /** The device's chat cache (LocalChatDatabase's DAO) for this device id. */
    @JvmField val cache: MessageCache = database(context, "salom_cache_$deviceId.db").chatDao()

    /** The device's MessageStore over this cache: the chat list's rows (cached_conversations) and the queue (queued_messages). */
    @JvmField val store: MessageStore = object : MessageStore(context.getSharedPreferences("salom_local", Context.MODE_PRIVATE),
            context.getSharedPreferences("salom_directory", Context.MODE_PRIVATE)) {
        override val cache = object : Cache {
            override val database get() = this@CallRepository.cache.database

            override suspend fun insert(chatId: String, message: CachedMessage, accountId: String) {
                performSuspending(database, false, true) { this@CallRepository.cache.pinnedMessagesDao.insert(it, message) }
            }
        }

        override suspend fun save(message: OutgoingMessage) {
            performSuspending(cache.database, false, true) { this@CallRepository.cache.queuedMessagesDao.insert(it, message) }
        }
    }

    /** Keeps a chat's messages in the device's cache (cached_messages: one row per peer and server id). */
    suspend fun saveMessages(peerId: String, messages: List<ChatMessage>) {
        cache.deleteCachedMessages(messages.map { PinnedMessage.of(peerId, it) })
    }

    /**
     * A direct chat while it is open: what the cache holds shows at once (ItemsLoader: its messages,
     * its queued ones, its sync cursors), then ChatSyncCoroutine keeps it in step with the server (woken by
     * trigger, else every 1.5 s), while every 1.5 s the peer's newest message is marked read and BackoffPollingLoop
     * sends the queued messages once the first sync has run, one at a time (sending and failed mark them).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun followChat(client: ApiClient, peer: CallParams, trigger: c20<Any?>, messages: MutableState<List<ChatMessage>>,
            pending: MutableState<List<QueuedMessage>>, sending: MutableState<Set<String>>, failed: MutableState<Set<String>>,
            media: ChatMediaManager, error: MutableState<String?>) = coroutineScope {
        // ItemsLoader shows the cache: its messages, its queued ones and the sync cursors (last message, cleared point, last event).
        val cursors = List(3) { LongState(0L) }
        ItemsLoader(false, this@CallRepository, peer, messages as p92<List<ChatMessage>>, pending as p92<List<Any?>>, cursors[0], cursors[1], cursors[2],
            StateFactory.mutableStateOf(false) as p92<Boolean>).load()
        launch {
            var read = 0L
            while (true) {
                // The peer's newest message is marked read once the server takes the mark.
                val newest = messages.value.lastOrNull { !it.isMine }?.id ?: 0L
                if (newest > read && runCatching { client.markRead(peer.key, true) }.isSuccess) read = newest
                delay(1500)
            }
        }
        // The sync's first pass under way; the queue waits for it, so that it does not send what the sync confirms.
        val syncing = StateFactory.mutableStateOf(true)
        val spare = { StateFactory.mutableStateOf(null) as p92<Any?> }
        launch(Dispatchers.IO) {
            BackoffPollingLoop(pending as p92<List<CacheEntry>>, failed as p92<Set<String>>, StateFactory.mutableStateOf("") as p92<String>, syncing as p92<Boolean>,
                true, this@CallRepository, peer, client, messages as p92<Any?>, pending as p92<Any?>, store, sending as p92<Any?>, media, error as p92<Any?>, spare(),
                spare(), spare(), LongState(0L), spare()).run(this)
        }
        chatSyncCoroutine(client, peer, this@CallRepository, trigger, messages, cursors[0], cursors[1], cursors[2], pending, sending, failed, messages, media, error, syncing as MutableState<Boolean>,
            // No connection state is kept, so the sync also asks again every 1.5 s.
            StateFactory.mutableStateOf(false) as MutableState<Boolean>)
    }

    /** Keeps the chat list (ConversationPreviews) in place of the one kept before: each chat's peer, last text and time. */
    suspend fun saveChats(chats: List<*>) {
        cache.flushCachedMessages(ArrayList(chats.map { (it as ConversationPreview).run {
            CachedMessage(profile.id, 0L, profile.id, profile.name, lastText, lastMessageAt.toDouble(), null, "sent", null, false, false, emptyList(), null, null)
        } }))
    }

    /** Deletes a cleared chat's cached messages through upToId (IconTask 1). */
    suspend fun deleteUpTo(peerId: String, upToId: Long) {
        performSuspending(cache.database, false, true, IconTask(peerId, upToId, 1))
    }

    /** The chat's cached messages, oldest first (DialogClearCoroutine drops their local files after a clear). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadMessages(peerId: String): List<ChatMessage> = (cache.loadMessageWindow(peerId).first as List<PinnedMessage>).map { it.message() }

    /** After a clear: deleteUpTo has already applied it to the cache, so nothing is left to mark. */
    @Suppress("UNUSED_PARAMETER")
    fun markSynced(peerId: String) {
    }

    /**
     * Sends a message through the queue: CacheLoadJob 1 makes it of the text, the reply and the
     * file and keeps it in queued_messages, and pending shows it until followChat's BackoffPollingLoop
     * has sent it.
     */
    suspend fun send(job: CacheLoadJob, pending: MutableState<List<QueuedMessage>>) = coroutineScope {
        pending.value += job.run(this) as QueuedMessage
    }

    /**
     * Sends a queued message under its client id (marked in sending meanwhile); the server's copy
     * takes its place in the cache (MessageCache.replaceQueuedClients) and in the chat. While the
     * server cannot be reached it stays queued (false); one the server refuses leaves the queue, is
     * marked failed and its error is thrown.
     */
    private suspend fun deliver(client: ApiClient, message: QueuedMessage, messages: MutableState<List<ChatMessage>>,
            pending: MutableState<List<QueuedMessage>>, sending: MutableState<Set<String>>, failed: MutableState<Set<String>>): Boolean {
        sending.value += message.clientId
        try {
            val sent = try {
                withContext(Dispatchers.IO) { client.sendMessage(message.peerId, message.text, message.clientId, message.upload, message.replyToId) }
            } catch (e: ApiException) {
                if (e.code == 0 || e.code >= 500) return false
                cache.deleteQueuedMessages(message.peerId, listOf(message.clientId))
                failed.value += message.clientId
                throw e
            }
            cache.replaceQueuedClients(message.peerId, PinnedMessage.of(message.peerId, sent), message.clientId)
            pending.value -= message
            messages.value = (messages.value.filter { it.id != sent.id } + sent).sortedBy { it.id }
            return true
        } finally {
            sending.value -= message.clientId
        }
    }

    /**
     * BackoffPollingLoop's send of a queued message (CallEndReporter.processEntry; blocking, the loop
     * runs on IO): current names it meanwhile; a refusal's message goes to error. Gives whether it went.
     */
    @Suppress("UNCHECKED_CAST")
    fun sendQueued(client: ApiClient, message: QueuedMessage, messages: p92<*>, pending: p92<*>, sending: p92<*>, failed: p92<*>, current: p92<*>,
            error: p92<*>): Boolean = runBlocking {
        current.setValue(message.clientId)
        try {
            deliver(client, message, messages as MutableState<List<ChatMessage>>, pending as MutableState<List<QueuedMessage>>,
                sending as MutableState<Set<String>>, failed as MutableState<Set<String>>)
        } catch (e: ApiException) {
            error.setValue(e.message)
            false
        } finally {
            current.setValue("")
        }
    }

    /**
     * Keeps one pass of a chat's sync (ChatSyncCoroutine) in the cache in one transaction: its
     * messages, the removed ids and the sync cursors; gives the queued messages the server confirmed.
     */
    suspend fun saveSyncResult(peerId: String, messages: List<ChatMessage>, removedIds: ArrayList<Long>, lastMessageId: Long, lastEventId: Long,
            clearedUpToId: Long, clientIds: List<String>): List<QueuedMessage> {
        @Suppress("UNCHECKED_CAST")
        return SaveRecordsContinuation(this, peerId, ArrayList(messages), removedIds, lastMessageId, lastEventId, clearedUpToId, clientIds)
            .saveRecords() as List<QueuedMessage>
    }

    companion object {
        /** Work that outlives the screens (a call's end on the server): SalomClient's shared IO scope. */
        @JvmField val appScope: CoroutineScope = SalomClient.scope
        private val databases = HashMap<String, LocalChatDatabase>()

        /**
         * The chat cache in the app's database file name, built once in the process: Room over the
         * platform's SQLite (androidx.sqlite's driver), an older file taken up through the migrations.
         */
        @JvmStatic
        @Synchronized
        fun database(context: Context, name: String): LocalChatDatabase = context.getDatabasePath(name).let { file ->
            databases.getOrPut(file.path) {
                file.parentFile?.mkdirs()
                Room.databaseBuilder<LocalChatDatabase>(file.path) { LocalChatDatabase_Impl() }
                    .setDriver(object : SQLiteDriver by AndroidSQLiteDriver() {
                        // Room's JVM runtime creates and migrates the schema only over a driver that
                        // keeps no pool of its own.
                        override val hasConnectionPool: Boolean get() = false
                    })
                    .addMigrations(LocalChatDatabase.MIGRATION_1_2, LocalChatDatabase.MIGRATION_2_3, LocalChatDatabase.MIGRATION_3_4)
                    .build()
            }
        }
    }
}
