package unnamed

import java.util.concurrent.locks.ReentrantLock

/**
 * Room's observed table states: how many observers each table has and whether its invalidation
 * triggers are in place; [needsSync] is set when the counts changed since the last sync.
 */
class TableObserverState(tableCount: Int) {
    @JvmField
    val syncLock = ReentrantLock()

    @JvmField
    val lock = ReentrantLock()

    @JvmField
    var syncing = false

    @JvmField
    var needsSync = false

    @JvmField
    val observerCounts = LongArray(tableCount)

    @JvmField
    val triggerStates = BooleanArray(tableCount)
}
