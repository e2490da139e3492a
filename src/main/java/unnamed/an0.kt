package unnamed

/** DataStore's helpers under their shrunk name. */
object an0 {
    /**
     * runMigrations: folds the data through each migration that wants it, then runs the cleanups;
     * the first cleanup failure is thrown with the others suppressed.
     */
    @JvmStatic
    suspend fun c(migrations: List<*>, api: gn0) {
        val cleanUps = ArrayList<PreferencesMigration>()
        val transform: suspend (Any?) -> Any? = { startingData ->
            var data = startingData
            for (migration in migrations) {
                migration as PreferencesMigration
                if (migration.shouldMigrate(data)) {
                    cleanUps.add(migration)
                    data = migration.migrate(data)
                }
            }
            data
        }
        compiledCall { api.updateData(gc { data, continuation -> suspendCall(continuation as CoroutineContinuation) { transform(data) } }, it) }
        var failure: Throwable? = null
        for (migration in cleanUps) {
            try {
                migration.cleanUp()
            } catch (e: Throwable) {
                if (failure == null) failure = e else failure.addSuppressed(e)
            }
        }
        if (failure != null) throw failure
    }
}
