package unnamed;

/** The scope that a lazy list's items are composed in. */
public interface ItemListScope {
}
