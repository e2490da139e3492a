package unnamed;

/**
 * A modifier element that changes measurement: it measures what lies inside it through
 * layout.measureLevel(level + 1, ...), places it with layout.place(level + 1, x, y) and returns
 * its own size (LayoutConstraints.size).
 */
public interface LayoutElement {
    long measure(NodeLayout layout, int level, LayoutConstraints constraints);
}
