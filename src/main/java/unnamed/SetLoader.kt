package unnamed

import android.database.SQLException
import androidx.room.PooledConnection
import androidx.room.Transactor

/** Reads a set inside an immediate transaction, falling back to an empty set. */
class SetLoader(
    private val source: jr3,
) {
    suspend fun loadCase0(transaction: PooledConnection): Any? {
        return jr3.a(source, transaction)
    }

    /**
     * Returns the empty set without opening a transaction when the connection is in one already.
     * It also returns the empty set when the transaction throws SQLException.
     */
    suspend fun loadCase1(connection: Transactor): Any? {
        if (connection.inTransaction()) {
            return emptySet<Int>()
        }
        try {
            val result = connection.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE) { loadCase0(this) }
            return result
        } catch (e: SQLException) {
            return emptySet<Int>()
        }
    }
}
