package unnamed

import android.content.SharedPreferences

/** The keys of preferences that a migration reads (all when keys is null). */
class PreferencesView(@JvmField val preferences: SharedPreferences, @JvmField val keys: Set<String>?)
