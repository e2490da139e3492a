package unnamed

/** Room's trigger-based invalidation tracker: the tracked tables and their observed states. */
class TriggerTracker(@JvmField val tableNames: Array<String>) {
    @JvmField
    val observedTableStates = TableObserverState(tableNames.size)
}
