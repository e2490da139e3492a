package unnamed;

/** A set of flags, made from their bits (DefaultFlags makes an empty one). */
public final class FlagSet {
    public final int bits;

    public FlagSet(int bits) {
        this.bits = bits;
    }
}
