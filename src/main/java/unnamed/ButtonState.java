package unnamed;

/** The colour scheme (Palette) as some screens read it: its derived colours under their names. */
public abstract class ButtonState {
    /** Muted text: the outline colour. */
    public final long mutedColor;

    protected ButtonState(long mutedColor) {
        this.mutedColor = mutedColor;
    }
}
