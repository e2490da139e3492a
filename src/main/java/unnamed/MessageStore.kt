package unnamed

import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase

/**
 * The local message cache: the cached messages kept per chat and device in preferences (a), the
 * directory preferences with the device id (b), and the message database that
 * SalomActions.cacheMessage writes to (cache).
 */
abstract class MessageStore(@JvmField val a: SharedPreferences, @JvmField val b: SharedPreferences) {
    abstract val cache: Cache

    /** Keeps a message until it is sent (CacheLoadJob 1). */
    abstract suspend fun save(message: OutgoingMessage)

    interface Cache {
        val database: SQLiteDatabase

        suspend fun insert(chatId: String, message: CachedMessage, accountId: String)
    }
}
