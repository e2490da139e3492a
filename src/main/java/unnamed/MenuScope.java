package unnamed;

/** The receiver of a lazy list item's content, under the name that some screens give it (ListScope). */
public interface MenuScope {
}
