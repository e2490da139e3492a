package unnamed

/** The snapshot calls of a block whose state reads nothing observes (withoutReadObservation). */
object SnapshotAccess {
    @JvmStatic
    fun currentSnapshot(): StateSnapshot? = RuntimeHelpers.currentSnapshot()

    @JvmStatic
    fun enterNonObservable(snapshot: StateSnapshot?): StateSnapshot? = RuntimeHelpers.makeCurrent(snapshot)

    @JvmStatic
    fun restoreObservation(snapshot: StateSnapshot?, current: StateSnapshot?, readObserver: Action1?) =
        RuntimeHelpers.restore(snapshot, current, readObserver)
}
