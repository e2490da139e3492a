package unnamed;

/** A section's heading in a list: a short muted line above the section's rows. */
public final class SectionLabel {
    private SectionLabel() {
    }

    public static void show(String label, DialogScope composer, int changed) {
        TextViews.text(label, new PaddingModifier(16.0f, 12.0f, 16.0f, 4.0f), Theme.colors(composer).mutedColor(), TextUnits.sp(13), null, TextStyles.MEDIUM, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, Menus.TEXT_DEFAULTS & ~64);
    }
}
