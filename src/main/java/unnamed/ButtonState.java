package unnamed;

/** The colour scheme (Palette) as some screens read it: its derived colours under their names. */
public abstract class ButtonState {
    /** Muted text: the outline colour. */
    public final long mutedColor;
    /** The accent (primary) and an unselected item's colour (onSurfaceVariant). */
    public final long accentColor;
    public final long inactiveColor;
    /** The screen's background. */
    public final long backgroundColor;

    protected ButtonState(long mutedColor, long accentColor, long inactiveColor, long backgroundColor) {
        this.mutedColor = mutedColor;
        this.accentColor = accentColor;
        this.inactiveColor = inactiveColor;
        this.backgroundColor = backgroundColor;
    }
}
