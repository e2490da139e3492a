package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Room's trigger-based invalidation tracker: the tracked tables of database and their observed
 * states; connection is the one its triggers are synced on.
 */
class TriggerTracker(
    @JvmField val tableNames: Array<String>,
    @JvmField val database: Database?,
    @JvmField val connection: DatabaseConnection?,
) {
    @JvmField
    val observedTableStates = TableObserverState(tableNames.size)

    /** The tables' versions, each counted up when the table is found invalidated (Room's ObservedTableVersions). */
    @JvmField
    val changes = MutableStateFlow(IntArray(tableNames.size))

    /** observedTableStates under the name that an invalidation flow reads. */
    val observedTables: TableObserverState
        get() = observedTableStates
}
