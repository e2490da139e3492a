package unnamed;

/** A CameraX use-case configuration that is read by option (its ReadableConfig). */
public interface ReadableConfig extends ReadableOptions {
    Object retrieveOptionOrDefault(ConfigOption key, Object valueIfMissing);
}
