package unnamed;

/** Walks and hit-tests nodes, and gives the executor it tracks. */
public interface Tracker {
    boolean resolveNode(ChainNode node);

    Object get();

    void placeChild(Component component, long position, HitTestResult result, int type, boolean inLayer);

    boolean accepts(Component component);

    void close();
}
