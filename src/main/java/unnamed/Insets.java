/*
 * Stores four paddings in dp, resolves start and end to screen sides by layout direction, and can
 * wrap itself in a PaddingModifier.
 */
package unnamed;

/** Padding in dp on each side of a list's content (start and end swap right to left). */
public class Insets implements SizeProvider {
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
        return new PaddingModifier(this);
    }

    @Override
    public float measureStart(LayoutDirection direction) {
        // In Rtl the start side takes end's value: Insets(4, 0, 8, 0) gives 8 at start in Rtl and
        // 4 in Ltr.
        return direction == LayoutDirection.Rtl ? end : start;
    }

    @Override
    public float measureEnd(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? start : end;
    }

    @Override
    public float minHeight() {
        // minHeight and maxHeight return the top and bottom paddings.
        return top;
    }

    @Override
    public float maxHeight() {
        return bottom;
    }
}
