package unnamed;

/** Padding of fixed dp around a text field's content (start and end swap right to left). */
public final class Spacing extends Insets implements ContentPadding {
    public Spacing(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
