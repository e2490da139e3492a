package unnamed

import android.content.Context
import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.galvivex.salom.LocalChatDatabase
import com.galvivex.salom.LocalChatDatabase_Impl
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** The chats screen's source bound to one device id; the chat list loader reads through it, and cache is its chat cache. */
class CallRepository(@JvmField val context: Context, @JvmField val deviceId: String) {
    /** The device's chat cache (LocalChatDatabase's DAO) for this device id. */
    @JvmField val cache: MessageCache = database(context, "salom_cache_$deviceId.db").chatDao()

    /** Keeps a chat's messages in the device's cache (cached_messages: one row per peer and server id). */
    suspend fun saveMessages(peerId: String, messages: List<ChatMessage>) {
        cache.deleteCachedMessages(messages.map {
            PinnedMessage(peerId, it.id, it.text, it.isMine, it.time, it.status, it.attachment?.toJson()?.toString(), it.replyToId, it.replyAuthor,
                it.replyText, it.edited, it.locationId, it.myReaction, it.peerReaction)
        })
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

    /** A clear of the chat through throughId (DialogClearCoroutine), kept as its sync state's cleared point until markSynced applies it. */
    suspend fun deleteUpTo(peerId: String, throughId: Long) {
        val state = cache.loadMessageWindow(peerId).third as SyncState?
        performSuspending(cache.database, false, true, SqlLambda(22, cache, SyncState(peerId, state?.lastMessageId ?: 0L, state?.lastEventId ?: 0L, throughId)))
    }

    /** The chat's cached messages, oldest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadMessages(peerId: String): List<ChatMessage> = (cache.loadMessageWindow(peerId).first as List<PinnedMessage>).map {
        ChatMessage(it.text, it.mine, it.time, it.remoteId, it.attachment?.let { json -> parseAttachment(JSONObject(json)) }, it.receipt, it.replyToId,
            it.replyAuthor, it.replyPreview, it.edited, it.locationId, null, it.myReaction, it.peerReaction, peerId)
    }

    /** Applies the chat's kept clear to the cache: its messages through the cleared point go (IconTask 1). */
    suspend fun markSynced(peerId: String) {
        val state = cache.loadMessageWindow(peerId).third as SyncState? ?: return
        performSuspending(cache.database, false, true, IconTask(peerId, state.oldestId, 1))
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
