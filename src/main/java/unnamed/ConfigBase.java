package unnamed;

/** A CameraX use case's configuration (its UseCaseConfig). */
public interface ConfigBase extends ReadableConfig {
}
