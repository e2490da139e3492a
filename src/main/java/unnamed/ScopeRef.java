package unnamed;

/** A reference to a composition's composer. */
public final class ScopeRef {
    public final DialogScope scope;

    public ScopeRef(DialogScope scope) {
        this.scope = scope;
    }
}
