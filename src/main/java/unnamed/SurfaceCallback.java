package unnamed;

import android.view.Surface;

/** Told of a new surface. */
public interface SurfaceCallback {
    void onSurface(Surface surface);
}
