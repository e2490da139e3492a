package unnamed;

/** Maps offsets between a text field's value and the text that it shows, transformed (OffsetMapping). */
public interface ContentsProvider {
    int toTransformed(int offset);

    int toOriginal(int offset);
}
