package unnamed;

/** The theme's colour schemes and the locals that ThemeWrapper.apply provides. */
public final class Theme {
    /** The baseline light roles, in Palette's constructor order: the defaults of lightScheme. */
    static final long[] BASELINE = {
        0xff6750a4L, 0xffffffffL, 0xffeaddffL, 0xff21005dL, 0xffd0bcffL, 0xff625b71L, 0xffffffffL, 0xffe8def8L, 0xff1d192bL, 0xff7d5260L,
        0xffffffffL, 0xffffd8e4L, 0xff31111dL, 0xfffef7ffL, 0xff1d1b20L, 0xfffef7ffL, 0xff1d1b20L, 0xffe7e0ecL, 0xff49454fL, 0xff6750a4L,
        0xff322f35L, 0xfff5eff7L, 0xffb3261eL, 0xffffffffL, 0xfff9dedcL, 0xff410e0bL, 0xff79747eL, 0xffcac4d0L, 0xff000000L, 0xfffef7ffL,
        0xfff3edf7L, 0xffece6f0L, 0xffe6e0e9L, 0xfff7f2faL, 0xffffffffL, 0xffded8e1L, 0xffeaddffL, 0xffd0bcffL, 0xff21005dL, 0xff4f378bL,
        0xffe8def8L, 0xffccc2dcL, 0xff1d192bL, 0xff4a4458L, 0xffffd8e4L, 0xffefb8c8L, 0xff31111dL, 0xff633b48L};
    /** The role index of each lightScheme argument (onBackground, the error roles and the scrim are not passed). */
    static final int[] LIGHT_ARGUMENTS = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 21, 26, 27, 29, 30, 31, 32, 33, 34, 35};

    public static final LocalKey LOCAL_COLORS = new LocalKey(() -> of(baseline()));
    public static final LocalKey LOCAL_SHAPES = new LocalKey(() -> null);
    public static final LocalKey LOCAL_TYPOGRAPHY = new LocalKey(TypeScale::new);
    /** The colour of text that names none (black where no surface provides one). */
    public static final LocalKey LOCAL_CONTENT_COLOR = new LocalKey(() -> ColorValues.fromLong(0xff000000L));

    private Theme() {
    }

    static long[] baseline() {
        long[] roles = new long[BASELINE.length];
        for (int i = 0; i < roles.length; i++) {
            roles[i] = ColorValues.fromLong(BASELINE[i]);
        }
        return roles;
    }

    static Palette of(long[] r) {
        return new Palette(r[0], r[1], r[2], r[3], r[4], r[5], r[6], r[7], r[8], r[9], r[10], r[11], r[12], r[13], r[14], r[15], r[16], r[17], r[18],
                r[19], r[20], r[21], r[22], r[23], r[24], r[25], r[26], r[27], r[28], r[29], r[30], r[31], r[32], r[33], r[34], r[35], r[36], r[37], r[38],
                r[39], r[40], r[41], r[42], r[43], r[44], r[45], r[46], r[47]);
    }

    /** The content colour on a fill: its "on" role, else the current content colour. */
    public static long contentColorFor(long fill, DialogScope composer) {
        Palette p = colors(composer);
        if (fill == p.primary) return p.onPrimary;
        if (fill == p.secondary) return p.onSecondary;
        if (fill == p.tertiary) return p.onTertiary;
        if (fill == p.background) return p.onBackground;
        if (fill == p.error) return p.onError;
        if (fill == p.surface || fill == p.surfaceContainer || fill == p.surfaceContainerHigh || fill == p.surfaceContainerHighest
                || fill == p.surfaceContainerLow || fill == p.surfaceContainerLowest || fill == p.surfaceVariant) return p.onSurface;
        return (Long) composer.consume(LOCAL_CONTENT_COLOR);
    }

    /** The palette of the composition (the baseline light one where no theme provides one). */
    public static Palette colors(DialogScope composer) {
        return (Palette) composer.consume(LOCAL_COLORS);
    }

    /**
     * The light scheme from the roles passed (see LIGHT_ARGUMENTS); a set bit of the masks (role
     * index, 0-31 in the first, 32-47 in the second) leaves that role at its baseline value.
     * onBackground is the onSurface passed.
     */
    public static Palette lightScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary,
            long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer,
            long onTertiaryContainer, long background, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long inverseSurface, long inverseOnSurface, long outline, long outlineVariant, long surfaceBright, long surfaceContainer,
            long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim, int mask,
            int mask1) {
        long[] given = {primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer,
            onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, surface, onSurface, surfaceVariant,
            onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, surfaceBright, surfaceContainer,
            surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim};
        long[] roles = baseline();
        for (int i = 0; i < given.length; i++) {
            int role = LIGHT_ARGUMENTS[i];
            if (((role < 32 ? mask >>> role : mask1 >>> (role - 32)) & 1) == 0) {
                roles[role] = given[i];
            }
        }
        if ((mask & (1 << 14)) == 0) {
            roles[14] = roles[16];
        }
        return of(roles);
    }
}
