package unnamed;

import android.content.res.Resources;

/** Composition locals of the UI: the density, by default the display's. */
public final class CompositionLocals {
    public static final LocalKey localDensity = new LocalKey(() -> {
        Resources resources = Resources.getSystem();
        return HostDensity.of(resources.getDisplayMetrics(), resources.getConfiguration().fontScale);
    });

    private CompositionLocals() {
    }
}
