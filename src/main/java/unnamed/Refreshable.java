package unnamed;

/** Refreshes itself when told. */
public interface Refreshable {
    void refresh();
}
