package unnamed;

/** Compose's LazyGridItemScope under its shrunk name: the scope of a lazy grid's items. */
public interface wr1 {
}
