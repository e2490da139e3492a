package unnamed;

/** Where a box places a child of a size within its space (BiasAlignment2D is the one kind). */
public interface BoxAlignment {
    int alignX(int space, int size, LayoutDirection layoutDirection);

    int alignY(int space, int size);
}
