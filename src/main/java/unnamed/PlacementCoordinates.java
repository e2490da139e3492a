package unnamed;

/** Where a laid-out node is (LayoutCoordinates). */
public interface PlacementCoordinates {
    /** Whether it is placed in a tree that a window shows. */
    boolean isAttached();

    /** The position in these coordinates of offset (packed as GraphicsContext2.offset packs it) in source's. */
    long positionOf(PlacementCoordinates source, long offset);
}
