package unnamed

/** A block that the mutator mutex runs (SuspendTask 25 via o 19), given the mutex's owner. */
interface xp3 {
    suspend fun invoke(owner: Any?): Any?
}
