package unnamed;

/** Scales a packed source size into a packed destination size: the packed x and y factors. */
public interface Stretchable {
    long packFloatPair(long srcSize, long dstSize);
}
