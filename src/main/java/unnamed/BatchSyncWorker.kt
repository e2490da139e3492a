/*
 * Loads a result from the repository, then hands each queued callback a DataInitializer that
 * shares a mutex, a flag and a value holder with this method. After the callbacks run, it sets the
 * flag under the mutex and returns the held value, its hash and a counter reading.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex as SyncMutex
import unnamed.InitTasks as SyncState
import unnamed.Success as SyncResult
import unnamed.bu2 as FlagHolder
import unnamed.fu2 as ValueHolder
import unnamed.vn0 as SyncRepository

class BatchSyncWorker(
    private val owner: SyncRepository,
    private val store: SyncState,
) {
    suspend fun run(): SyncResult {
        val mutex = SyncMutex()
        val flag = FlagHolder()
        val valueHolder = ValueHolder()
        val result = owner.loadResult(true)
        valueHolder.value = result.data
        val initializer = DataInitializer(mutex, flag, valueHolder, owner)
        // Run every queued callback once, then clear the queue.
        store.pendingCallbacks?.forEach { cb ->
            cb.invoke(initializer)
        }
        store.pendingCallbacks = null
        // The flag is written while holding the mutex that was also passed to the initializer, so
        // it changes only when no other holder of that lock is inside its critical section.
        mutex.lock()
        try {
            flag.value = true
        } finally {
            mutex.unlock(null)
        }
        // The holder is read again instead of reusing result.data, because the initializer shares
        // this holder and may have replaced its value.
        val value = valueHolder.value
        // A null value gives hash 0.
        val hash = value?.hashCode() ?: 0
        val counter = owner.counter()
        val intValue = counter.read()
        return SyncResult(value, hash, intValue)
    }
}
