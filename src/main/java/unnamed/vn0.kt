package unnamed

import androidx.datastore.core.InterProcessCoordinator
import kotlin.coroutines.Continuation

/** DataStore's store under its shrunk name (DataInitializer writes through one). */
interface vn0 {
    /** Runs one queued update: applies its transform to the current data and writes a changed result. */
    suspend fun handleUpdate(update: o42)

    /** readDataOrHandleCorruption: the data as read from storage, at the version it was read at. */
    suspend fun loadResult(hasWriteFileLock: Boolean): Success

    /** The coordinator of the processes that share the store, which counts its versions. */
    fun counter(): InterProcessCoordinator

    /** writeData in its compiled form: stores newData (and caches it when updateCache) and gives the new version. */
    fun k(newData: Any?, updateCache: Boolean, continuation: Continuation<Any?>): Any?

    companion object {
        /** handleUpdate as the store's write actor calls it for each message. */
        suspend fun c(store: vn0, update: o42) = store.handleUpdate(update)
    }
}

/** The version that the data was last written at (getVersion, as BatchSyncWorker reads it). */
suspend fun InterProcessCoordinator.read(): Int = getVersion()
