package unnamed;

/** A placement scope under its shrunk name: b(lookahead) its size (packed), a() ends the placement. */
public interface km2 {
    long b(boolean lookahead);

    void a();
}
