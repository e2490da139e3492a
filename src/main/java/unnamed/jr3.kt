package unnamed

import androidx.room.PooledConnection
import androidx.room.execSQL

/** Room's trigger-based invalidation tracker under its shrunk name (its tables' triggers mark room_table_modification_log). */
class jr3 {
    companion object {
        /** checkInvalidatedTables: the ids of the tables marked invalidated, whose marks are then cleared. */
        suspend fun a(tracker: jr3, connection: PooledConnection): Set<Int> {
            val ids = connection.usePrepared("SELECT * FROM room_table_modification_log WHERE invalidated = 1") { statement ->
                buildSet { while (statement.step()) add(statement.getInt(0)) }
            }
            if (ids.isNotEmpty()) connection.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
            return ids
        }
    }
}
