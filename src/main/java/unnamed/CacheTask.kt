/*
 * Reads every row of cached_conversations on a read-only Room connection and turns each row into a
 * ConversationPreview, newest createdAt first.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope

/** The chat list that the cache keeps (kind 14: cached_conversations, one row a chat, newest first), as ConversationPreviews. */
class CacheTask(private val cache: ChatCache, continuation: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = performSuspending(cache.cache.database, true, false) { connection ->
        val chats = ArrayList<ConversationPreview>()
        // use closes the statement even when a step throws.
        connection.prepare("SELECT chatId, senderName, text, createdAt FROM cached_conversations ORDER BY createdAt DESC").use { row ->
            while (row.step()) {
                // A null senderName becomes an empty string and the unread count is fixed at 0;
                // createdAt is truncated to a long, so 1700.9 becomes 1700.
                chats.add(ConversationPreview(UserAccount(row.getText(0), if (row.isNull(1)) "" else row.getText(1), "", "", true, "", null, null),
                    row.getText(2), 0, row.getDouble(3).toLong()))
            }
        }
        chats
    }
}
