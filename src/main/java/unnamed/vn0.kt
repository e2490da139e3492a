package unnamed

/** DataStore's store under its shrunk name (DataInitializer writes through one). */
interface vn0 {
    /** Runs one queued update: applies its transform to the current data and writes a changed result. */
    suspend fun handleUpdate(update: o42)

    companion object {
        /** handleUpdate as the store's write actor calls it for each message. */
        suspend fun c(store: vn0, update: o42) = store.handleUpdate(update)
    }
}
