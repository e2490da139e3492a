package unnamed;

/** A node's layout coordinates as a state holds them (read back by cast only). */
public interface LayoutPosition {
}
