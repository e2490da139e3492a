package unnamed;

/** The scope that column content is invoked with. */
public final class ColumnScopes {
    public static final ColumnScopes INSTANCE = new ColumnScopes();

    private ColumnScopes() {
    }
}
