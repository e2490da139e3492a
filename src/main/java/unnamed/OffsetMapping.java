package unnamed;

/** Maps an offset in a field's value to the offset in its shown (transformed) text. */
public interface OffsetMapping {
    int originalToTransformed(int offset);
}
