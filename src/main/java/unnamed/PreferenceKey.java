package unnamed;

/** A key of a data store's preferences (DataStore's Preferences.Key), by its name. */
public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceKey && name.equals(((PreferenceKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
