package unnamed

import android.content.SharedPreferences
import androidx.room.RoomDatabase

/**
 * The local message cache: the cached messages kept per chat and device in preferences (a), the
 * directory preferences with the device id (b), the message database that
 * SalomActions.cacheMessage writes to (cache) and the queue that keeps a message until it is sent
 * (save). The device's is CallRepository.store.
 */
abstract class MessageStore(@JvmField val a: SharedPreferences, @JvmField val b: SharedPreferences) {
    abstract val cache: Cache

    /** Keeps a message until it is sent (CacheLoadJob 1). */
    abstract suspend fun save(message: OutgoingMessage)

    interface Cache {
        val database: RoomDatabase

        suspend fun insert(chatId: String, message: CachedMessage, accountId: String)
    }
}
