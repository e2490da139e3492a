/*
 * Reads and rewrites per-peer cached chat data in a Room database. Every operation goes through
 * performSuspending: reads pass true as the second argument and writes pass true as the third.
 * IN-list SQL is assembled at run time with appendPlaceholders, so the number of placeholders
 * matches the list bound to them. syncMessages chains the other helpers in a fixed order: it takes
 * and removes queued rows, trims old and deleted cached rows, and then writes the sync state.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import java.util.ArrayList
import kotlin.Triple

class MessageCache(database: RoomDatabase) {
	val cachedMessagesDao = EntityAdapter(0)

	val queuedMessagesDao = EntityAdapter(1)

	val pinnedMessagesDao = EntityAdapter(2)

	val syncStateDao = EntityAdapter(3)


	val database: RoomDatabase

	init {
		this.database = database
	}

	/**
	 * The three reads are separate performSuspending calls rather than one transaction. The Triple
	 * is untyped, so callers cast each element.
	 */
	suspend fun loadMessageWindow(peerId: String): Triple<*, *, *> {
		val msgs = performSuspending(database, true, false, TransactionBlock(peerId, 9))
		val pinned = performSuspending(database, true, false, TransactionBlock(peerId, 12))
		val syncState = performSuspending(database, true, false, TransactionBlock(peerId, 11))
		return Triple(msgs, pinned, syncState)
	}

	suspend fun flushCachedMessages(msgs: ArrayList<CachedMessage>) {
		// The clear always runs, so an empty list leaves the cache empty; the insert is skipped in
		// that case.
		performSuspending(database, false, true, ClearCallback(16))
		if (!msgs.isEmpty()) {
			performSuspending(database, false, true, DaoCallback(this, msgs, 1))
		}
	}

	suspend fun selectQueuedMessages(peerId: String, clientIds: List<String>): List<QueuedMessage> {
		val builder = StringBuilder()
		builder.append("SELECT * FROM queued_messages WHERE peerId = ? AND clientId IN (")
		// For three ids the statement ends IN (?,?,?); the list size decides the number of
		// placeholders.
		appendPlaceholders(builder, clientIds.size)
		val sql: String = builder.append(")").toString()
		return performSuspending(database, true, false, StatementBlock(sql, peerId, clientIds, 0))
	}

	suspend fun deleteQueuedMessages(peerId: String, clientIds: List<String>) {
		val builder = StringBuilder()
		builder.append("DELETE FROM queued_messages WHERE peerId = ? AND clientId IN (")
		appendPlaceholders(builder, clientIds.size)
		val sql: String = builder.append(")").toString()
		performSuspending(database, false, true, StatementBlock(sql, peerId, clientIds, 1))
	}

	suspend fun deleteCachedMessages(ids: List<PinnedMessage>) {
		performSuspending(database, false, true, DaoCallback(this, ids, 0))
	}

	suspend fun syncMessages(
		peerId: String,
		pinnedMessages: ArrayList<PinnedMessage>,
		deletedMessageIds: ArrayList<Long>,
		syncState: SyncState,
		messageIds: List<String>
	): List<QueuedMessage> {
		val queued: MutableList<QueuedMessage> = ArrayList()
		// queued messages are read and removed in chunks of 100 client ids
		for (chunk in messageIds.chunked(100)) {
			// Each chunk is selected before it is deleted, so the returned rows are captured
			// before removal.
			val batch = selectQueuedMessages(peerId, chunk)
			deleteQueuedMessages(peerId, chunk)
			queued.addAll(batch)
		}
		val oldest = syncState.oldestId
		// A zero or negative oldestId skips this trimming step.
		if (oldest > 0) {
			val action = IconTask(peerId, oldest, 1)
			performSuspending(database, false, true, action)
		}
		// Skipping an empty list avoids building an IN () clause with no placeholders.
		if (!deletedMessageIds.isEmpty()) {
			val builder = StringBuilder()
			builder.append("DELETE FROM cached_messages WHERE peerId = ? AND remoteId IN (")
			appendPlaceholders(builder, deletedMessageIds.size)
			val deleteSql: String = builder.append(")").toString()
			val action = StatementBlock(deleteSql, peerId, deletedMessageIds, 2)
			performSuspending(database, false, true, action)
		}
		if (!pinnedMessages.isEmpty()) deleteCachedMessages(pinnedMessages)
		// The sync state is written last, after all deletions in this call have run.
		val updateAction = SqlLambda(22, this, syncState)
		performSuspending(database, false, true, updateAction)
		return queued
	}

	suspend fun replaceQueuedClients(
		peerId: String,
		pinnedMessage: PinnedMessage,
		clientId: String
	) {
		// The pinned message is removed from the cache before its client id is removed from the
		// queue.
		deleteCachedMessages(listOf(pinnedMessage))
		deleteQueuedMessages(peerId, listOf(clientId))
	}
}
