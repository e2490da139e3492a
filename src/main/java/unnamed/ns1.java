package unnamed;

/** Compose's LazyItemScope under its shrunk name: a lazy list's scope (LazyListScope) is its items' scope. */
public interface ns1 {
}
