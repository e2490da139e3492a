package unnamed;

/** The scope in which a slot's content (such as a label) runs. */
public interface ContentScope {
}
