package unnamed;

/** Padding of fixed dp on each side (start and end swap right to left). */
public final class FixedPadding extends Insets implements ContentPadding {
    public FixedPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
