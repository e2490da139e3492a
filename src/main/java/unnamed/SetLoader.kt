package unnamed

import android.database.SQLException

/** Reads a set inside an immediate transaction, falling back to an empty set. */
class SetLoader(
    private val source: jr3,
) {
    suspend fun loadCase0(transaction: ki2): Any? {
        return jr3.a(source, transaction)
    }

    /**
     * Returns yy0.a without opening a transaction when connection.d() is true. It also returns
     * yy0.a when the transaction throws SQLException.
     */
    suspend fun loadCase1(connection: mp3): Any? {
        if (connection.d()) {
            return yy0.a
        }
        try {
            val result = connection.a(lp3.IMMEDIATE) { loadCase0(it) }
            return result
        } catch (e: SQLException) {
            return yy0.a
        }
    }
}
