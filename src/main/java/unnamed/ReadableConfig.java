package unnamed;

/** A CameraX use-case configuration that is read by option (its ReadableConfig). */
public interface ReadableConfig {
    /** The option's value; an option that is not set throws IllegalArgumentException. */
    Object retrieveOption(ConfigOption key);

    Object retrieveOptionOrDefault(ConfigOption key, Object valueIfMissing);
}
