package unnamed;

/** A lazy layout's measured item as its animations read it (LazyLayoutMeasuredItem). */
public interface MeasureResult {
    /** The size (packed as LayoutConstraints.size) of its placeable at index. */
    long sizeAt(int index);

    boolean isVertical();

    /** How many placeables it has. */
    int itemCount();

    /** Its bounds in the layout: the main axis's start and end, packed as a range. */
    long packedBounds();

    int lane();

    int span();

    /** The parent data of its placeable at index: its animation's specs (an ItemSpec), or other data. */
    Object itemDataAt(int index);
}
