/*
 * Builds Room insert adapters for four cache tables, choosing the statement by kind. bind turns
 * the entity into an ordered value list and binds it by position. On a key clash, OR REPLACE
 * overwrites the old row instead of failing.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/** The chat cache's inserts, replacing a row with the same key: 0 cached_messages, 1 queued_messages, 2 cached_conversations, 3 cached_chat_state. */
class EntityAdapter(private val kind: Int) : EntityInsertAdapter<Any>() {
    /**
     * The placeholder counts are 14, 8, 14 and 4, and they match the four lists bind builds. bind
     * picks its list by the entity's type, not by kind, so the kind and the entity passed must
     * agree.
     */
    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO cached_messages (${PinnedMessage.COLUMNS}) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        // With no column list, the values bind in the table's own column order.
        1 -> "INSERT OR REPLACE INTO queued_messages VALUES (?,?,?,?,?,?,?,?)"
        2 -> "INSERT OR REPLACE INTO cached_conversations VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO cached_chat_state VALUES (?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        val values: List<Any?> = when (entity) {
            is PinnedMessage -> with(entity) {
                listOf(peerId, remoteId, text, mine, time, receipt, attachment, replyToId, replyAuthor, replyPreview, edited, locationId, myReaction, peerReaction)
            }
            is QueuedMessage -> with(entity) { listOf(clientId, peerId, text, createdAt, attachment, replyToId, replyAuthor, replyPreview) }
            is CachedMessage -> with(entity) {
                // reactions are stored as one comma-joined string, so a list of a and b becomes
                // "a,b".
                listOf(chatId, id, senderId, senderName, text, createdAt, attachment, status, replyToId, isEdited, isDeleted,
                    reactions.joinToString(","), forwardedFrom, readAt)
            }
            else -> with(entity as SyncState) { listOf(peerId, lastMessageId, lastEventId, oldestId) }
        }
        // SQLite parameters are 1-based, so list index 0 binds to ?1.
        values.forEachIndexed { i, value -> bindValue(statement, i + 1, value) }
    }

    companion object {
        /**
         * Picks the binding by runtime type. Any value that is not null, a String, a Boolean or a
         * Double must be a Number, and it binds as a long; for example, Int 5 binds as 5L. Any
         * other type throws ClassCastException.
         */
        fun bindValue(statement: SQLiteStatement, index: Int, value: Any?) {
            when (value) {
                null -> statement.bindNull(index)
                is String -> statement.bindText(index, value)
                is Boolean -> statement.bindBoolean(index, value)
                is Double -> statement.bindDouble(index, value)
                else -> statement.bindLong(index, (value as Number).toLong())
            }
        }
    }
}
