package unnamed;

/** A key and its value, as handed to a preferences map when it is made (Preferences.Pair). */
public final class PreferenceEntry {
    public final PreferenceKey key;
    public final Object value;

    public PreferenceEntry(PreferenceKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
