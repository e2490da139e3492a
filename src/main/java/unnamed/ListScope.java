package unnamed;

/** The scope in which a lazy list's item content runs. */
public interface ListScope extends MenuScope {
}
