package unnamed;

/** A placed node's size: width in the high 32 bits, height in the low (UpdateStatusLambda 9). */
public class SizedNode implements OffsetHolder {
    public long size;
}
