package unnamed;

/** The receiver of a button's content (RowScopes): a row. */
public interface ActionTarget {
}
