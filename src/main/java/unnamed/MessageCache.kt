package unnamed

import java.util.ArrayList

class MessageCache(database: Database) {
	val cachedMessagesDao = EntityAdapter(0)

	val queuedMessagesDao = EntityAdapter(1)

	val pinnedMessagesDao = EntityAdapter(2)

	val syncStateDao = EntityAdapter(3)


	val database: Database

	init {
		this.database = database
	}

	/**
	 * Reads pass (true, false) and writes pass (false, true) to Chunker.perform.
	 */
	suspend fun loadMessageWindow(peerId: String): Triple<*, *, *> {
		val msgs = Chunker.perform(
			TransactionBlock(peerId, 9),
			database, true, false
		)
		val pinned = Chunker.perform(
			TransactionBlock(peerId, 12),
			database, true, false
		)
		val syncState = Chunker.perform(
			TransactionBlock(peerId, 11),
			database, true, false
		)
		return Triple(msgs, pinned, syncState)
	}

	/**
	 * The clear always runs, so an empty list still empties the cache. Only the insert is skipped.
	 */
	suspend fun flushCachedMessages(msgs: ArrayList<CachedMessage>) {
		Chunker.perform(
			ClearCallback(16),
			database, false, true
		)
		if (!msgs.isEmpty()) {
			Chunker.perform(
				DaoCallback(this, msgs, 1),
				database, false, true
			)
		}
	}

	suspend fun selectQueuedMessages(peerId: String, clientIds: List<String>): List<QueuedMessage> {
		val builder = StringBuilder()
		builder.append("SELECT * FROM queued_messages WHERE peerId = ? AND clientId IN (")
		// One placeholder per client id, bound after peerId.
		SqlUtils.appendPlaceholders(clientIds.size, builder)
		val sql: String = builder.append(")").toString()
		return Chunker.perform(
			SqlStatement(sql, peerId, clientIds, 0),
			database, true, false
		)
	}

	suspend fun deleteQueuedMessages(peerId: String, clientIds: List<String>) {
		val builder = StringBuilder()
		builder.append("DELETE FROM queued_messages WHERE peerId = ? AND clientId IN (")
		SqlUtils.appendPlaceholders(clientIds.size, builder)
		val sql: String = builder.append(")").toString()
		Chunker.perform(
			SqlStatement(sql, peerId, clientIds, 1),
			database, false, true
		)
	}

	suspend fun deleteCachedMessages(ids: List<PinnedMessage>) {
		Chunker.perform(
			DaoCallback(this, ids, 0),
			database, false, true
		)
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
			val batch = selectQueuedMessages(peerId, chunk)
			deleteQueuedMessages(peerId, chunk)
			queued.addAll(batch)
		}
		val oldest = syncState.oldestId
		// An oldestId of zero or below skips this step.
		if (oldest > 0) {
			val action = IconTask(peerId, oldest, 1)
			Chunker.perform(action, database, false, true)
		}
		// Skipped when empty, so no statement is built with an empty IN list.
		if (!deletedMessageIds.isEmpty()) {
			val builder = StringBuilder()
			builder.append("DELETE FROM cached_messages WHERE peerId = ? AND remoteId IN (")
			SqlUtils.appendPlaceholders(deletedMessageIds.size, builder)
			val deleteSql: String = builder.append(")").toString()
			val action = SqlStatement(deleteSql, peerId, deletedMessageIds, 2)
			Chunker.perform(action, database, false, true)
		}
		if (!pinnedMessages.isEmpty()) deleteCachedMessages(pinnedMessages)
		// The sync state is written only after all removals above.
		val updateAction = SqlLambda(22, this, syncState)
		Chunker.perform(updateAction, database, false, true)
		return queued
	}

	suspend fun replaceQueuedClients(
		oldClientId: String,
		pinnedMessage: PinnedMessage,
		newClientId: String
	) {
		deleteCachedMessages(listOf(pinnedMessage))
		deleteQueuedMessages(oldClientId, listOf(newClientId))
	}
}
