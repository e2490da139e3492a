package unnamed

import androidx.room.RoomDatabase
import androidx.room.immediateTransaction
import androidx.room.useWriterConnection

/** Runs block in a write transaction of database, committed only when block returns. */
suspend fun inTransaction(database: RoomDatabase, block: suspend () -> Unit) {
    database.useWriterConnection { it.immediateTransaction { block() } }
}
