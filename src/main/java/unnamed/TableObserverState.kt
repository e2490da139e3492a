package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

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

    /** Counts an observer of each table; true when one of them gets its first, so the triggers need a sync. */
    fun addObserver(tableIds: IntArray?): Boolean = count(tableIds!!, 1L)

    /** Counts an observer of each table off; true when one of them loses its last. */
    fun removeObserver(tableIds: IntArray?): Boolean = count(tableIds!!, -1L)

    private fun count(tableIds: IntArray, delta: Long): Boolean = lock.withLock {
        var changed = false
        for (id in tableIds) {
            val before = observerCounts[id]
            observerCounts[id] = before + delta
            if ((before == 0L) != (before + delta == 0L)) changed = true
        }
        if (changed) needsSync = true
        changed
    }
}
