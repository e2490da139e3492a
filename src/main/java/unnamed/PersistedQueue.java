package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** A queue of strings kept in preferences under key, each followed by separator. */
public final class PersistedQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PersistedQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
