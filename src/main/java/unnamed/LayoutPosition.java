package unnamed;

/** A node's layout coordinates as a state holds them (read back by cast only). */
public interface LayoutPosition {
    /** A point of the node (packed floats) in the root's coordinates. */
    long toRoot(long local);
}
