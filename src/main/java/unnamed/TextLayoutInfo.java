package unnamed;

/** A measured text layout. */
public final class TextLayoutInfo {
    public final TextLayoutInput layoutInput;

    public TextLayoutInfo(TextLayoutInput layoutInput) {
        this.layoutInput = layoutInput;
    }
}
