package unnamed;

/** Where a box places a child of a size within its space (BiasAlignment2D is the one kind). */
public interface BoxAlignment {
    int alignX(int space, int size, LayoutDirection layoutDirection);

    int alignY(int space, int size);

    /** Where an item of size goes in space (both packed as LayoutConstraints.size), packed the same way. */
    default long position(long size, long space, LayoutDirection layoutDirection) {
        return LayoutConstraints.size(alignX(LayoutConstraints.width(space), LayoutConstraints.width(size), layoutDirection),
                alignY(LayoutConstraints.height(space), LayoutConstraints.height(size)));
    }
}
