package unnamed

/** What a tooltip's show waits on: it returns when the tooltip is to go. */
interface TimedTask {
    suspend fun await()
}
