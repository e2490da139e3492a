/*
 * Provides static wrappers around the platform WindowInsets.Builder. One method makes a builder,
 * either empty or seeded from existing insets, and one setter per inset kind forwards a single
 * Insets value. Each setter changes the builder that is passed in and returns nothing, so the
 * caller builds from it afterwards.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/** The platform's WindowInsets.Builder (API 29). */
public final class InsetsBuilderApi {
    private InsetsBuilderApi() {
    }

    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Seeding from existing insets keeps every value that is not set afterwards.
     */
    public static WindowInsets.Builder createBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
