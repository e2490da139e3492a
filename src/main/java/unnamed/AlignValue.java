package unnamed;

/** A text alignment: 1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end. */
public class AlignValue {
    public final int value;

    public AlignValue(int value) {
        this.value = value;
    }
}
