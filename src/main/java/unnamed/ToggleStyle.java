package unnamed;

/** A switch's colours (SwitchColors): its track and thumb while checked, its track and outline (and thumb) while not. */
public final class ToggleStyle {
    public final long checkedTrack;
    public final long checkedThumb;
    public final long uncheckedTrack;
    public final long uncheckedBorder;

    public ToggleStyle(long checkedTrack, long checkedThumb, long uncheckedTrack, long uncheckedBorder) {
        this.checkedTrack = checkedTrack;
        this.checkedThumb = checkedThumb;
        this.uncheckedTrack = uncheckedTrack;
        this.uncheckedBorder = uncheckedBorder;
    }

    /** The palette's: primary and onPrimary, surfaceContainerHighest and outline. */
    public static ToggleStyle of(Palette palette) {
        return new ToggleStyle(palette.primary, palette.onPrimary, palette.surfaceContainerHighest, palette.outline);
    }
}
