package unnamed;

/**
 * The baseline dark roles that a dark palette takes where it sets no colour of its own: the
 * on-background and error roles of the dark scheme; the scrim and the fixed roles, which are the
 * same in both schemes (Theme.BASELINE).
 */
public final class BaseColors {
    public static final long ON_BACKGROUND = ColorValues.fromLong(0xffe6e0e9L);
    public static final long ERROR = ColorValues.fromLong(0xfff2b8b5L);
    public static final long ON_ERROR = ColorValues.fromLong(0xff601410L);
    public static final long ERROR_CONTAINER = ColorValues.fromLong(0xff8c1d18L);
    public static final long ON_ERROR_CONTAINER = ColorValues.fromLong(0xfff9dedcL);
    public static final long SCRIM = ColorValues.fromLong(Theme.BASELINE[28]);
    public static final long PRIMARY_FIXED = ColorValues.fromLong(Theme.BASELINE[36]);
    public static final long PRIMARY_FIXED_DIM = ColorValues.fromLong(Theme.BASELINE[37]);
    public static final long ON_PRIMARY_FIXED = ColorValues.fromLong(Theme.BASELINE[38]);
    public static final long ON_PRIMARY_FIXED_VARIANT = ColorValues.fromLong(Theme.BASELINE[39]);
    public static final long SECONDARY_FIXED = ColorValues.fromLong(Theme.BASELINE[40]);
    public static final long SECONDARY_FIXED_DIM = ColorValues.fromLong(Theme.BASELINE[41]);
    public static final long ON_SECONDARY_FIXED = ColorValues.fromLong(Theme.BASELINE[42]);
    public static final long ON_SECONDARY_FIXED_VARIANT = ColorValues.fromLong(Theme.BASELINE[43]);
    public static final long TERTIARY_FIXED = ColorValues.fromLong(Theme.BASELINE[44]);
    public static final long TERTIARY_FIXED_DIM = ColorValues.fromLong(Theme.BASELINE[45]);
    public static final long ON_TERTIARY_FIXED = ColorValues.fromLong(Theme.BASELINE[46]);
    public static final long ON_TERTIARY_FIXED_VARIANT = ColorValues.fromLong(Theme.BASELINE[47]);

    private BaseColors() {
    }
}
