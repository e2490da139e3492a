package unnamed

/** DataStore's InitializerApi under its shrunk name. */
interface gn0 {
    /** Applies transform to the current data and stores its result. */
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
