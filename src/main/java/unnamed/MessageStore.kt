package unnamed

import android.database.sqlite.SQLiteDatabase

/** The local message cache as SalomActions.cacheMessage writes to it. */
interface MessageStore {
    val cache: Cache

    interface Cache {
        val database: SQLiteDatabase

        suspend fun insert(chatId: String, message: CachedMessage, accountId: String)
    }
}
