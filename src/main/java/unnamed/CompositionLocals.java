package unnamed;

import android.content.res.Resources;

/** Composition locals of the UI: the density, by default the display's, and the two below. */
public final class CompositionLocals {
    public static final LocalKey localDensity = new LocalKey(() -> {
        Resources resources = Resources.getSystem();
        return HostDensity.of(resources.getDisplayMetrics(), resources.getConfiguration().fontScale);
    });
    public static final LocalKey DENSITY = localDensity;

    /** The font resolver and layout direction of the texts measured outside a text node (none; left to right). */
    public static final LocalKey localFontResolver = new LocalKey(() -> null);
    public static final LocalKey localLayoutDirection = new LocalKey(() -> LayoutDirection.Ltr);

    private CompositionLocals() {
    }
}
