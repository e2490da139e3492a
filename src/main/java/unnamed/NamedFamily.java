package unnamed;

/** A font family known to the platform by name (sans-serif, serif, monospace...). */
public final class NamedFamily implements FontFamilyRef {
    public final String name;

    public NamedFamily(String name) {
        this.name = name;
    }
}
