package unnamed;

/** What a semantics block sets on its element: the content description that names it and its role. */
public final class SemanticsReceiver {
    public String contentDescription;
    /** Compose's Role (0 Button, 1 Checkbox, ...), null when none is set. */
    public Integer role;
    /** Whether its children are a group of selectable items (selectableGroup). */
    public boolean selectableGroup;
    /** The other properties and actions, by key. */
    public final java.util.Map<Object, Object> values = new java.util.HashMap<>();

    public void set(SemanticsKey key, Object value) {
        values.put(key, value);
    }

    public Object getValue(Object key) {
        if (!values.containsKey(key)) {
            throw new IllegalStateException("Key not present: " + key);
        }
        return values.get(key);
    }
}
