package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A statement of MessageCache over one peer and a list of ids, bound in that order: 0 reads the
 * queued messages (their rows), 1 deletes queued messages, 2 deletes cached messages (no rows).
 */
class StatementBlock(private val sql: String, private val peerId: String, private val ids: List<*>, private val kind: Int) : (SQLiteConnection) -> List<QueuedMessage> {
    override fun invoke(connection: SQLiteConnection): List<QueuedMessage> {
        val rows = ArrayList<QueuedMessage>()
        connection.prepare(sql).use { statement ->
            statement.bindText(1, peerId)
            ids.forEachIndexed { i, id -> EntityAdapter.bindValue(statement, i + 2, id) }
            while (statement.step()) {
                if (kind == 0) rows.add(QueuedMessage.read(statement))
            }
        }
        return rows
    }
}
