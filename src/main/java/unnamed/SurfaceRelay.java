package unnamed;

/** Hands a new surface to its listener. */
public final class SurfaceRelay {
    public final SurfaceCallback surfaceListener;

    public SurfaceRelay(SurfaceCallback surfaceListener) {
        this.surfaceListener = surfaceListener;
    }
}
