package unnamed;

/** The composer's reader state under its shrunk name: b the holder being read, e whether reads are tracked. */
public final class yb0 {
    public Holder b;
    public boolean e;
}
