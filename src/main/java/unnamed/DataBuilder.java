package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds WorkData; put takes the value first and the key second. */
public final class DataBuilder {
    private final Map<String, Object> values = new LinkedHashMap<>();

    // Callers pass 0.
    public DataBuilder(int flags) {
    }

    public DataBuilder put(Object value, String key) {
        values.put(key, value);
        return this;
    }

    public WorkData build() {
        return new WorkData(values);
    }
}
