package unnamed;

/** A text alignment under the name some screens give it (see AlignValue). */
public final class TextAlignValue extends AlignValue {
    public TextAlignValue(int value) {
        super(value);
    }
}
