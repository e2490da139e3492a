package unnamed;

/** A laid-out child's coordinates, as a bring-into-view request names it. */
public interface Coords {
}
