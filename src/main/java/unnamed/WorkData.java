/*
 * Holds an unmodifiable key-value map and reads typed values from it. Each getter falls back to
 * null or the given default when the key is missing or holds another type.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Key-value data handed to a worker or returned by it (androidx.work.Data under the project's name). */
public class WorkData {
    public static final WorkData EMPTY = new WorkData(Collections.emptyMap());

    public final Map<String, Object> values;

    public WorkData(Map<String, ?> values) {
        // Copying first keeps later changes to the caller's map out and keeps insertion order.
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public final String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public final long getLong(String key, long defaultValue) {
        Object value = values.get(key);
        // Only a boxed Long matches, so an Integer 5 stored here gives defaultValue.
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public final int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }
}
