package unnamed;

/** A surface that CameraX's session hands out and closes once no longer needed (its DeferrableSurface). */
public interface DeferrableSurfaceRef {
    void close();
}
