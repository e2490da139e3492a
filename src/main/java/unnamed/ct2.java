package unnamed;

/** A recompose scope (RecomposeScopeImpl) under its shrunk name: a, the composition that owns it, null while it has none. */
public final class ct2 {
    public mc0 a;
}
