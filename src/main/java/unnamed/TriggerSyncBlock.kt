/*
 * Walks changes by index. Each index is both the table id stored in the modification log and the
 * position in tracker.tableNames. Every statement runs in turn through exec on the one connection,
 * and NO_OP or null entries run nothing.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * The transaction that syncs Room's invalidation triggers: a table gaining observers gets its row
 * in the modification log and triggers that mark it on each write; one losing them loses the
 * triggers.
 */
class TriggerSyncBlock(
    @JvmField val changes: Array<TriggerChange?>,
    @JvmField val tracker: TriggerTracker,
    @JvmField val connection: DatabaseConnection,
    continuation: Continuation<Any?>?
) : Block2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspendCall(completion as Continuation<Any?>) { sync() }

    private suspend fun sync() {
        for ((tableId, change) in changes.withIndex()) {
            val table = tracker.tableNames[tableId]
            when (change) {
                TriggerChange.ADD -> {
                    // INSERT OR IGNORE keeps an existing row and its flag when a table is added
                    // twice. A new row starts at invalidated 0.
                    exec("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", arrayOf(tableId))
                    for (trigger in TRIGGERS) {
                        // The trigger only turns 0 into 1, so further writes cause no updates
                        // until the flag is cleared. IF NOT EXISTS makes a repeated ADD harmless.
                        exec("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_${table}_$trigger` " +
                            "AFTER $trigger ON `$table` BEGIN UPDATE room_table_modification_log SET invalidated = 1 " +
                            "WHERE table_id = $tableId AND invalidated = 0; END", emptyArray())
                    }
                }
                TriggerChange.REMOVE -> for (trigger in TRIGGERS) {
                    // Names are built exactly as at creation, so all three triggers match. The log
                    // row is left in place.
                    exec("DROP TRIGGER IF EXISTS `room_table_modification_trigger_${table}_$trigger`", emptyArray())
                }
                else -> {}
            }
        }
    }

    private suspend fun exec(sql: String, args: Array<Any?>) = compiledCall { connection.execSQL(sql, args, it) }

    private companion object {
        val TRIGGERS = arrayOf("UPDATE", "DELETE", "INSERT")
    }
}
