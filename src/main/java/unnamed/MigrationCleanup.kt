package unnamed

/** A migration's cleanup, kept to run once every migration has run (kind 1). */
class MigrationCleanup(private val migration: PreferencesMigration, continuation: Any?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = migration.cleanUp()
}
