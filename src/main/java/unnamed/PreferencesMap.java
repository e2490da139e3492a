package unnamed;

import java.util.Collections;
import java.util.Map;

/** A data store's preferences (DataStore's Preferences): values by PreferenceKey. */
public final class PreferencesMap {
    public final Map<PreferenceKey, Object> map;

    public PreferencesMap(Map<PreferenceKey, Object> map) {
        this.map = map;
    }

    public Map<PreferenceKey, Object> asMap() {
        return Collections.unmodifiableMap(map);
    }
}
