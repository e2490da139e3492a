package unnamed

import androidx.sqlite.SQLiteConnection

/** MessageCache's list inserts: 0 the messages into cached_messages, 1 the conversations into cached_conversations. */
class DaoCallback(private val cache: MessageCache, private val rows: List<*>, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        (if (kind == 0) cache.cachedMessagesDao else cache.pinnedMessagesDao).insert(connection, rows.filterNotNull())
    }
}
