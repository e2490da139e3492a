package unnamed

import android.database.sqlite.SQLiteDatabase

/** Runs block in a transaction of database, committed only when block returns. */
suspend fun inTransaction(database: SQLiteDatabase, block: suspend () -> Unit) {
    database.beginTransaction()
    try {
        block()
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
    }
}
