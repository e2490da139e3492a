package unnamed;

/** The scope that row content (a button's or chip's) is invoked with. */
public final class RowScopes implements ActionTarget, ActionsScope {
    public static final RowScopes INSTANCE = new RowScopes();

    private RowScopes() {
    }
}
