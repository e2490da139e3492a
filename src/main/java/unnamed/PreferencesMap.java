package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** DataStore's preferences: values by key, which can no longer change once frozen. */
public final class PreferencesMap {
    private final Map<PreferenceKey, Object> values;
    private boolean frozen;

    public PreferencesMap(boolean frozen) {
        this(new LinkedHashMap<>(), frozen);
    }

    public PreferencesMap(Map<PreferenceKey, Object> values, boolean frozen) {
        this.values = values;
        this.frozen = frozen;
    }

    public void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    /** Sets key to value; a byte array is stored as a copy. */
    public void put(PreferenceKey key, Object value) {
        checkNotFrozen();
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            value = java.util.Arrays.copyOf(bytes, bytes.length);
        }
        values.put(key, value);
    }

    public Map<PreferenceKey, Object> asMap() {
        return Collections.unmodifiableMap(values);
    }
}
