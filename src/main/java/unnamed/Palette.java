/*
 * Holds one colour scheme as packed long colour values, one public final field per material role,
 * each set once by the constructor from the parameter of the same name. The constructor first
 * hands outline, primary, onSurfaceVariant and background to ButtonState, then copies every role.
 * The app's own colours are not separate inputs: secondaryText copies onSurfaceVariant at
 * construction, while mutedColor and cardColor read outline and surfaceContainerLowest on each
 * call, so each always matches its role.
 */
package unnamed;

/**
 * The colour scheme (Theme.LOCAL_COLORS): the material roles, in the order of the constructor,
 * and the app's derived colours: secondary text (onSurfaceVariant), muted text (outline) and cards
 * (surfaceContainerLowest, a step off the background in both themes).
 */
public final class Palette extends ButtonState {
    /**
     * Fields are declared in the constructor's parameter order; since every role is a plain long,
     * that order is the only thing tying an argument to its role.
     */
    public final long primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer,
            onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
            surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer,
            outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
            surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed,
            secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant;
    /**
     * Set last in the constructor from onSurfaceVariant, so the two fields always hold the same
     * value.
     */
    public final long secondaryText;
    /** An icon's colour where no scheme is read: the baseline onSurface. */
    public static final long defaultIconColor = ColorValues.fromLong(0xff1d1b20L);

    /** A font size of size sp (TextUnits.sp), under the name that a "+" label takes its size by. */
    public static long color(int size) {
        // Only converts: the int size goes straight to TextUnits.sp and no colour is involved.
        return TextUnits.sp(size);
    }

    /**
     * Every parameter is a long, so passing two roles in swapped order still compiles and silently
     * swaps those colours; callers must follow the field list exactly.
     */
    public Palette(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary,
            long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer,
            long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
            long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer,
            long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh,
            long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim, long primaryFixed,
            long primaryFixedDim, long onPrimaryFixed, long onPrimaryFixedVariant, long secondaryFixed, long secondaryFixedDim,
            long onSecondaryFixed, long onSecondaryFixedVariant, long tertiaryFixed, long tertiaryFixedDim, long onTertiaryFixed,
            long onTertiaryFixedVariant) {
        // Java requires the super call first, so it reads the parameters rather than the fields,
        // which are still unset at this point.
        super(outline, primary, onSurfaceVariant, background);
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.inversePrimary = inversePrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.surfaceTint = surfaceTint;
        this.inverseSurface = inverseSurface;
        this.inverseOnSurface = inverseOnSurface;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.scrim = scrim;
        this.surfaceBright = surfaceBright;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerHighest = surfaceContainerHighest;
        this.surfaceContainerLow = surfaceContainerLow;
        this.surfaceContainerLowest = surfaceContainerLowest;
        this.surfaceDim = surfaceDim;
        this.primaryFixed = primaryFixed;
        this.primaryFixedDim = primaryFixedDim;
        this.onPrimaryFixed = onPrimaryFixed;
        this.onPrimaryFixedVariant = onPrimaryFixedVariant;
        this.secondaryFixed = secondaryFixed;
        this.secondaryFixedDim = secondaryFixedDim;
        this.onSecondaryFixed = onSecondaryFixed;
        this.onSecondaryFixedVariant = onSecondaryFixedVariant;
        this.tertiaryFixed = tertiaryFixed;
        this.tertiaryFixedDim = tertiaryFixedDim;
        this.onTertiaryFixed = onTertiaryFixed;
        this.onTertiaryFixedVariant = onTertiaryFixedVariant;
        // A derived colour, copied rather than passed in, so no caller can make it disagree with
        // onSurfaceVariant.
        this.secondaryText = onSurfaceVariant;
    }

    /**
     * Returns the outline role each time instead of storing a copy.
     */
    public final long mutedColor() {
        return outline;
    }

    /**
     * Cards take surfaceContainerLowest, read on each call like mutedColor.
     */
    public final long cardColor() {
        return surfaceContainerLowest;
    }
}
