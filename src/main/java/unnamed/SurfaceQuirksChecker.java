/*
 * Decides from device quirks whether deferrable surfaces must be closed explicitly, and closes
 * them when any quirk applies. The constructor checks one quirk in the texture-view set and two in
 * the device set. closeDeferrableSurfaces then closes every surface in the given list.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;

import java.util.ArrayList;

public final class SurfaceQuirksChecker {
    public final boolean hasTextureViewQuirk;
    public final boolean hasPreviewOrientationQuirk;
    public final boolean hasSecondarySessionQuirk;

    public SurfaceQuirksChecker(QuirkSet deviceQuirks, QuirkSet textureViewQuirks) {
        this.hasTextureViewQuirk = textureViewQuirks.contains(TextureViewIsClosedQuirk.class);
        this.hasPreviewOrientationQuirk = deviceQuirks.contains(PreviewOrientationIncorrectQuirk.class);
        this.hasSecondarySessionQuirk = deviceQuirks.contains(ConfigureSurfaceToSecondarySessionFailQuirk.class);
    }

    public final void closeDeferrableSurfaces(ArrayList deferrableSurfaces) {
        // Returns at once when none of the three quirks is present or the list is null; an empty
        // list still reaches the log line.
        if (!this.hasTextureViewQuirk && !this.hasPreviewOrientationQuirk && !this.hasSecondarySessionQuirk || deferrableSurfaces == null) {
            return;
        }

        int size = deferrableSurfaces.size();
        int i = 0;
        while (i < size) {
            Object surface = deferrableSurfaces.get(i);
            // Each element is cast to DeferrableSurfaceRef, so an element of another type throws
            // ClassCastException.
            i++;
            ((DeferrableSurfaceRef) surface).close();
        }

        // Logs one message after the loop, however many surfaces were closed.
        CameraUtils.debug("ForceCloseDeferrableSurface", "deferrableSurface closed");
    }
}
