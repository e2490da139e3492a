package unnamed;

/** A camera's host: the CameraX internals that start it. */
public interface Host {
}
