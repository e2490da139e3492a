/*
 * Runs one of three reads for a single peer on a SQLite connection. kind picks both the query and
 * the row reader, so the two when blocks must stay in step.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/** A read of one chat's cache (MessageCache.loadMessageWindow): 9 its messages by id, 11 its sync state or null, 12 its queued messages by time. */
class TransactionBlock(private val peerId: String, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val sql = when (kind) {
            9 -> "SELECT ${PinnedMessage.COLUMNS} FROM cached_messages WHERE peerId = ? ORDER BY remoteId"
            11 -> "SELECT peerId, lastMessageId, lastEventId, oldestId FROM cached_chat_state WHERE peerId = ?"
            else -> "SELECT * FROM queued_messages WHERE peerId = ? ORDER BY createdAt"
        }
        val rows = ArrayList<Any>()
        // use closes the statement even when a read throws. Each query's one placeholder is bound
        // to peerId.
        connection.prepare(sql).use { row ->
            row.bindText(1, peerId)
            while (row.step()) {
                rows.add(when (kind) {
                    9 -> PinnedMessage.read(row)
                    11 -> SyncState(row.getText(0), row.getLong(1), row.getLong(2), row.getLong(3))
                    else -> QueuedMessage.read(row)
                })
            }
        }
        // Kind 11 gives the first row, or null when the chat has no state. The other kinds give a
        // list, empty when nothing matches.
        return if (kind == 11) rows.firstOrNull() else rows
    }
}
