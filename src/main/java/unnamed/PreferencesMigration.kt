package unnamed

import android.content.SharedPreferences

/** DataStore's DataMigration (SuspendCoroutineTasks' runMigrations folds a list of these). */
interface PreferencesMigration {
    suspend fun shouldMigrate(data: Any?): Boolean

    suspend fun migrate(data: Any?): Any?

    suspend fun cleanUp()

    /** A SharedPreferences migration's parts: the preferences, what makes the data of them, and the keys it reads (null: all). */
    val preferences: Lazy<SharedPreferences>

    val action: Action

    val keys: Set<String>?

    fun interface Action {
        suspend fun migrate(view: PreferencesView, data: Any?): Any?
    }
}
