package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Values kept by key until cleared. */
public final class ValueSource {
    public final Map<Object, Object> values = new HashMap<>();

    public void clear() {
        values.clear();
    }
}
