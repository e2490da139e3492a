package unnamed;

/** Padding in dp on each side of a list's content (start and end swap right to left). */
public class Insets {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Insets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public final PaddingModifier toModifier() {
        return new PaddingModifier(start, top, end, bottom);
    }
}
