package unnamed

/** DataStore's DataMigration (SuspendCoroutineTasks' runMigrations folds a list of these). */
interface PreferencesMigration {
    suspend fun shouldMigrate(data: Any?): Boolean

    suspend fun migrate(data: Any?): Any?

    suspend fun cleanUp()
}
