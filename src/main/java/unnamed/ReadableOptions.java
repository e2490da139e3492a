package unnamed;

/** CameraX's Config: options held by key. */
public interface ReadableOptions {
    boolean hasOption(ConfigOption key);

    /** The option's value; an option that is not set throws IllegalArgumentException. */
    Object retrieveOption(ConfigOption key);
}
