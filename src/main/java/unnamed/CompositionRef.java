package unnamed;

import java.util.HashMap;

/** The composition locals in force at a point of the composition: an immutable key to value map. */
public final class CompositionRef implements LocalValuesMap {
    public static final CompositionRef EMPTY = new CompositionRef(new HashMap<>());

    private final HashMap<Object, Object> values;

    private CompositionRef(HashMap<Object, Object> values) {
        this.values = values;
    }

    public final Object get(Object key) {
        return values.get(key);
    }

    public final boolean has(Object key) {
        return values.containsKey(key);
    }

    /** These locals with key provided as value. */
    public final CompositionRef plus(Object key, Object value) {
        HashMap<Object, Object> next = new HashMap<>(values);
        next.put(key, value);
        return new CompositionRef(next);
    }
}
