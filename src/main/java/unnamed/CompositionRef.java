package unnamed;

import java.util.HashMap;

/** The composition locals in force at a point of the composition: an immutable key to value map. */
public final class CompositionRef {
    public static final CompositionRef EMPTY = new CompositionRef(new HashMap<>());

    private final HashMap<Object, Object> values;

    private CompositionRef(HashMap<Object, Object> values) {
        this.values = values;
    }

    public final Object get(Object key) {
        return values.get(key);
    }
}
