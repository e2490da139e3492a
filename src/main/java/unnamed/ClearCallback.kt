package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Kind 16: empties the cached conversation list (MessageCache.flushCachedMessages). */
class ClearCallback(private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.execSQL("DELETE FROM cached_conversations")
    }
}
