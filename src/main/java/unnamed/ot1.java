package unnamed;

/** A holder of a handle c, which is let go (and marked inactive) on dispose. */
public final class ot1 {
    public w31 c;
}
